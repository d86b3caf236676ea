package cn.tormebex.navigation.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.ui.help.HelpMyFeedBackTabActivity;
import cn.tormebex.navigation.ui.help.HelpProblemDetailTabActivity;
import cn.tormebex.navigation.ui.help.HelpTabActivity;
import cn.tormebex.stubserver.StubServer;

/** Help (FAQ, feedback) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpNoticeJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        server = TestSupport.startServer();
        PersonJobsTest.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void faqAnswerRatedAndFeedbackSent() {
        HelpTabActivity help = Robolectric.buildActivity(HelpTabActivity.class).setup().get();
        ListView problems = help.findViewById(R.id.lv_common_problem);
        TestSupport.await("problems", () -> problems.getAdapter().getCount() == 2);
        shadowOf(problems).performItemClick(0);
        Intent detail = shadowOf(help).getNextStartedActivity();
        HelpProblemDetailTabActivity d = Robolectric.buildActivity(HelpProblemDetailTabActivity.class, detail).setup().get();
        assertEquals("解答: 在地图页长按并说出名称即可收藏。", PersonJobsTest.text(d, R.id.tv_answer));
        d.findViewById(R.id.tv_good).performClick();
        TestSupport.await("rated", d::isFinishing);
        assertEquals("评价成功", PersonJobsTest.last(TestSupport.spoken()));

        shadowOf(Looper.getMainLooper()).idle();
        help.findViewById(R.id.tv_feedBack).performClick();
        HelpMyFeedBackTabActivity fb = Robolectric.buildActivity(HelpMyFeedBackTabActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        ((EditText) fb.findViewById(R.id.et_description)).setText("语音播报太快了");
        fb.findViewById(R.id.tv_feedBack).performClick();
        TestSupport.await("sent", fb::isFinishing);
    }
}
