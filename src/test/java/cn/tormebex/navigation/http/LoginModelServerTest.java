/*
 * Drives LoginModel end to end against a local StubServer, with its listener replaced by a dynamic
 * proxy that records each callback's name and argument array into the shared events list. setUp
 * points RetrofitClient at the stub through a system property before each test, and tearDown
 * clears that property and stops the server. The test sends a code, fails a login for an unknown
 * phone, registers twice, logs in, and checks the session values stored in SpUtils. It then shows
 * a token-checked call passing before logout and failing after it. await polls the events while
 * idling the main looper, so callbacks posted there are run before each scan.
 */
package cn.tormebex.navigation.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** LoginModel against the server stand-in: code, register, login, session in SpUtils, token-checked calls, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginModelServerTest {
    private StubServer server;
    private final List<Object[]> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Filled before the model is built, so code that reads this static context finds the test
        // application.
        MyApplication.mContext = RuntimeEnvironment.getApplication();
        // Port 0 lets the server pick a free port; getPort then reports the one actually bound.
        server = StubServer.start(0);
        // Set before LoginModel is created so RetrofitClient uses the stub's address for every
        // request in the test.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    /** Idles the main looper until the listener got the named call; returns its arguments. */
    private Object[] await(String name) throws InterruptedException {
        // The deadline is 10 seconds; each pass idles, scans and sleeps 10 ms, so there are at
        // most about a thousand passes.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] e : events) {
                if (e[0].equals(name)) {
                    // Removing the matched entry means a later await for the same name needs a
                    // fresh callback; returning at once keeps the for-each loop from going on
                    // after the list changed.
                    events.remove(e);
                    return (Object[]) e[1];
                }
            }
            Thread.sleep(10);
        }
        // The message lists the names still recorded, which shows which callbacks did arrive
        // instead.
        throw new AssertionError("no " + name + " in " + names());
    }

    private List<String> names() {
        List<String> n = new ArrayList<>();
        events.forEach(e -> n.add((String) e[0]));
        return n;
    }

    @Test
    public void codeRegisterLoginSessionLogout() throws Exception {
        // Every interface method lands here; a null args array for a no-argument callback becomes
        // an empty array, so the cast in await always works, and null is returned as a void
        // callback needs no value.
        LoginModel.LoginModelInterface listener = (LoginModel.LoginModelInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{LoginModel.LoginModelInterface.class},
                (proxy, method, args) -> {
                    events.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
                    return null;
                });
        LoginModel model = new LoginModel(RuntimeEnvironment.getApplication(), listener);
        String phone = "13800000000";

        model.sendVerify(phone, 1);
        // The first argument of the success callback is the code, which must be exactly six
        // digits.
        String code = (String) await("SendVerifyNewSuccess")[0];
        assertTrue(code, code.matches("\\d{6}"));

        // Not registered yet: the blind login screen then registers and logs in again.
        model.loginWithVerify(phone);
        // The failure message is the second argument of loginVerifyFail.
        assertEquals("用户不存在", await("loginVerifyFail")[1]);
        model.registerNew(phone, "1");
        assertEquals(phone, await("registerNewSuccess")[0]);
        // A second registration of the same phone must fail with the server's "user exists" text.
        model.registerNew(phone, "1");
        assertEquals("user exists", await("registerNewFail")[0]);
        model.loginWithVerify(phone);
        Object[] login = await("loginVerifySuccess");
        assertEquals(phone, login[0]);
        // The second argument is the user type, 1 here, which matches SpUtils.getUserType below.
        assertEquals(1, login[1]);

        String token = SpUtils.getAccess_token_original();
        assertNotNull(token);
        assertFalse(token.isEmpty());
        assertEquals(1, SpUtils.getUserType());
        assertEquals("ease_" + phone, SpUtils.getEaseAccount());
        assertFalse(SpUtils.getEaseToken().isEmpty());
        assertEquals(phone, SpUtils.getUserName());

        // The session token is checked on each call, so these only pass with the stored token.
        model.uploadAccountUserTel("13900000000");
        await("uploadAccountUserTelSuccess");
        model.logoutApp();
        await("logoutAppSuccess");
        model.uploadAccountUserTel("13900000001");
        // The same call that passed before logout is now refused, because the stored token is no
        // longer accepted.
        assertEquals("token error", await("uploadAccountUserTelFail")[0]);
    }
}
