/*
 * Covers the help screens and notices: the FAQ list, an answer and its rating, sending feedback
 * and rating the reply, then opening, sharing, marking read and deleting a notice. Each test gets
 * its own test server and a signed-in user from PersonJobsTest.login. Every follow-up activity is
 * built by hand from the intent the previous one started. Server replies arrive later, so list
 * counts and finishing activities are awaited rather than asserted at once, and spoken prompts are
 * checked through the last entry of TestSupport.spoken.
 */
package cn.tormebex.navigation.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadNoticeListModel.DataBean.NoticeListBean;
import cn.tormebex.navigation.ui.find.MessageActivity;
import cn.tormebex.navigation.ui.help.HelpFeedbackDetailTabActivity;
import cn.tormebex.navigation.ui.help.HelpMyFeedBackTabActivity;
import cn.tormebex.navigation.ui.help.HelpProblemDetailTabActivity;
import cn.tormebex.navigation.ui.help.HelpTabActivity;
import cn.tormebex.navigation.ui.web.MyWebViewActivity;
import cn.tormebex.stubserver.StubServer;

/** Help (FAQ, feedback) and notices against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpNoticeJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        // Forces butterknife's static debouncing flag back on, so a click left over from an
        // earlier test cannot swallow the first click here.
        f.set(null, true);
        server = TestSupport.startServer();
        // Signs in through PersonJobsTest before each test.
        PersonJobsTest.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void faqAnswerRatedFeedbackSentAndReplyRated() {
        HelpTabActivity help = Robolectric.buildActivity(HelpTabActivity.class).setup().get();
        ListView problems = help.findViewById(R.id.lv_common_problem);
        // The FAQ list fills from the server with two entries; clicking the first starts the
        // detail screen, which is built from the captured intent.
        TestSupport.await("problems", () -> problems.getAdapter().getCount() == 2);
        shadowOf(problems).performItemClick(0);
        Intent detail = shadowOf(help).getNextStartedActivity();
        HelpProblemDetailTabActivity d = Robolectric.buildActivity(HelpProblemDetailTabActivity.class, detail).setup().get();
        assertEquals("解答: 在地图页长按并说出名称即可收藏。", PersonJobsTest.text(d, R.id.tv_answer));
        // Rating finishes the detail screen once the server answers, and the confirmation must be
        // the last prompt spoken.
        d.findViewById(R.id.tv_good).performClick();
        TestSupport.await("rated", d::isFinishing);
        assertEquals("评价成功", PersonJobsTest.last(TestSupport.spoken()));

        // Runs main-thread work queued by the rating before the help screen is used again.
        shadowOf(Looper.getMainLooper()).idle();
        help.findViewById(R.id.tv_feedBack).performClick();
        HelpMyFeedBackTabActivity fb = Robolectric.buildActivity(HelpMyFeedBackTabActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        ((EditText) fb.findViewById(R.id.et_description)).setText("语音播报太快了");
        fb.findViewById(R.id.tv_feedBack).performClick();
        // Sending the description finishes the feedback screen.
        TestSupport.await("sent", fb::isFinishing);

        // Delivers a cancelled result back to the help screen, which is expected to reload, so the
        // second fragment's list shows the new feedback; its reply quotes the description typed
        // above.
        shadowOf(help).receiveResult(fb.getIntent(), Activity.RESULT_CANCELED, null);
        // The second fragment reuses the lv_common_problem id for its own list.
        ListView mine = help.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_common_problem);
        TestSupport.await("my feedback", () -> mine.getAdapter().getCount() == 1);
        shadowOf(mine).performItemClick(0);
        HelpFeedbackDetailTabActivity reply = Robolectric.buildActivity(HelpFeedbackDetailTabActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("解答: 已收到您的反馈“语音播报太快了”，我们会尽快改进。", PersonJobsTest.text(reply, R.id.tv_answer));
        reply.findViewById(R.id.tv_good).performClick();
        TestSupport.await("reply rated", reply::isFinishing);
        assertEquals("提交成功", PersonJobsTest.last(TestSupport.spoken()));
    }

    @Test
    public void noticeReadSharedCountedAndDeleted() {
        ActivityController<MessageActivity> c = Robolectric.buildActivity(MessageActivity.class).setup();
        // The notice list lives in MessageActivity's second fragment, under the same list id as
        // the help screens.
        ListView lv = c.get().getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_common_problem);
        TestSupport.await("notices", () -> lv.getAdapter().getCount() == 1);
        shadowOf(lv).performItemClick(0);
        MyWebViewActivity w = Robolectric.buildActivity(MyWebViewActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        assertEquals("智能眼镜体验活动开始报名", PersonJobsTest.text(w, R.id.tv_title_name));
        // The web screen must show the notice title and load the notice URL.
        assertEquals("http://share.example/notice/3", shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl());
        // The share popup's QQ entry starts a chooser; the wrapped send intent must end with the
        // notice label and the share link.
        w.findViewById(R.id.tv_right).performClick();
        PersonJobsTest.popup().getContentView().findViewById(R.id.ll_qq).performClick();
        Intent send = shadowOf(w).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("视氪通知\nhttp://share.example/KrnaviNewsH5/?id=3"));
        // The share count is confirmed only through a log line under the WebViewTabActivity tag.
        TestSupport.await("share counted", () -> ShadowLog.getLogsForTag("WebViewTabActivity").stream().anyMatch(l -> l.msg.equals("share counted")));

        // Pausing and resuming the screen is expected to refresh the list, so the first notice
        // shows as read.
        c.pause().resume();
        TestSupport.await("read", () -> ((NoticeListBean) lv.getAdapter().getItem(0)).isRead_status());
        // Calls the long-click listener directly with a null view at position 0; the confirm
        // dialog's tv_yes then deletes the notice.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        TestSupport.await("deleted", () -> lv.getAdapter().getCount() == 0);
        // Deletion must empty the list and speak the success prompt last.
        assertEquals("删除成功", PersonJobsTest.last(TestSupport.spoken()));
    }
}
