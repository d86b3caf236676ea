package cn.tormebex.navigation.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.ui.person.PersonTabActivity;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Personal centre jobs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    static final String PHONE = "13800000011";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        server = TestSupport.startServer();
        login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers PHONE and logs in, as the login screen does; the session lands in SpUtils. */
    static void login() {
        List<String> calls = new ArrayList<>();
        LoginModel model = new LoginModel(RuntimeEnvironment.getApplication(), (LoginModel.LoginModelInterface) Proxy.newProxyInstance(
                PersonJobsTest.class.getClassLoader(), new Class<?>[]{LoginModel.LoginModelInterface.class},
                (p, m, a) -> calls.add(m.getName())));
        model.sendVerify(PHONE, 1);
        TestSupport.await("code", () -> calls.contains("SendVerifyNewSuccess"));
        model.registerNew(PHONE, "1");
        TestSupport.await("register", () -> calls.contains("registerNewSuccess"));
        model.loginWithVerify(PHONE);
        TestSupport.await("login", () -> calls.contains("loginVerifySuccess"));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUserAndRenamesNickname() {
        PersonTabActivity a = Robolectric.buildActivity(PersonTabActivity.class).setup().get();
        TestSupport.await("user shown", () -> PHONE.equals(text(a, R.id.tv_account)));
        String[] refused = {"", "好\uD83D\uDE00", "一二三四五六七八九十一二三四五六七八九十一"};
        String[] said = {"用户名不能为空", "视友圈暂不支持输入表情", "用户名不能超过20个字"};
        a.findViewById(R.id.rl_name).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.et_history_custom);
        for (int i = 0; i < refused.length; i++) {
            et.setText(refused[i]);
            d.findViewById(R.id.tv_yes).performClick();
            assertEquals(said[i], last(TestSupport.spoken()));
            assertTrue(d.isShowing());
        }
        et.setText("小明");
        d.findViewById(R.id.tv_yes).performClick();
        TestSupport.await("renamed", () -> "小明".equals(text(a, R.id.tv_account)));
        assertEquals("修改成功", last(TestSupport.spoken()));
    }

    static String last(List<String> l) {
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }
}
