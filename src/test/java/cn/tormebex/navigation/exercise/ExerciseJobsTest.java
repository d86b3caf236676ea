/*
 * Drives the event enrolment screens end to end against a StubServer, reached through a recording
 * HTTP pass-through so that tests can assert which API paths the app called and in what order.
 * setUp turns ButterKnife clicks on, starts both servers, and then registers and logs in a user
 * through LoginModel before any screen opens. Tests then enrol through the form and check status
 * routing, city choice, review and quit, the deposit, the questionnaire, the WeChat pay callback
 * and the rent code check. tearDown stops the pass-through, then the stub, and clears the server
 * property.
 */
package cn.tormebex.navigation.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.ui.exercise.ExerciseFifthReviewTabActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseFirstActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseForegitTabActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseFourthApplyTabActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseOverTimeTabActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseQuestionTabActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseSecondChoseCityTabActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseThirdJoinTabActivity;
import cn.tormebex.navigation.ui.rent.view.RentSendVerifyActivity;
import cn.tormebex.navigation.wxapi.WXPayEntryActivity;
import cn.tormebex.stubserver.StubServer;

/** Events with a deposit, the WeChat pay result and the glasses rent, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseJobsTest {
    /** The stand-in's first seeded event (北京, open); the second (上海) is over. */
    private static final int BEIJING = 7;
    private StubServer server;
    /**
     * The pass-through binds a free loopback port. The app talks to it, and it forwards each
     * request to server.
     */
    private HttpServer front;
    /** Paths of the requests the app sent (a pass-through in front of the stand-in records them). */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Sets ButterKnife's static debounce flag so that every performClick reaches its handler.
        // A flag left false by an earlier click would swallow the next one.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = TestSupport.startServer();
        // The stub's URL is read before the property is overwritten below, so the pass-through
        // still knows where to forward.
        String target = System.getProperty(RetrofitClient.SERVER_PROPERTY);
        front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        front.createContext("/", ex -> {
            // The leading slash is dropped, so sent records bare API paths such as
            // KrnaviRefundPay. The raw query is appended back unchanged when forwarding.
            String path = ex.getRequestURI().getRawPath().substring(1);
            String query = ex.getRequestURI().getRawQuery();
            sent.add(path);
            HttpURLConnection c = (HttpURLConnection) new URL(target + path + (query == null ? "" : "?" + query)).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null) {
                c.setRequestProperty("Content-Type", type);
            }
            // The body is written only when there is one, because setDoOutput(true) would make
            // HttpURLConnection send a GET as a POST.
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            int code = c.getResponseCode();
            // For status 400 and above the error stream is read, since getInputStream throws for
            // those codes. The reply goes back with the same code and length.
            byte[] out = (code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        front.start();
        // From here on, every Retrofit client goes through the pass-through.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + front.getAddress().getPort() + "/");
        List<String> calls = new CopyOnWriteArrayList<>();
        // A dynamic proxy implements the login callback interface, records each callback's method
        // name in calls, and returns null for every call.
        LoginModel model = new LoginModel(RuntimeEnvironment.getApplication(), (LoginModel.LoginModelInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{LoginModel.LoginModelInterface.class}, (p, m, a) -> calls.add(m.getName()) ? null : null));
        // Verify and register are sent back to back. Login starts only once both success callbacks
        // are recorded, so it uses a number that is already registered.
        model.sendVerify("13800000001", 1);
        model.registerNew("13800000001", "1");
        TestSupport.await("register", () -> calls.contains("registerNewSuccess") && calls.contains("SendVerifyNewSuccess"));
        model.loginWithVerify("13800000001");
        TestSupport.await("login", () -> calls.contains("loginVerifySuccess"));
    }

    @After
    public void tearDown() {
        front.stop(0);
        server.stop();
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs whatever the click posted, and any replies already delivered,
     * before the test checks the result.
     */
    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a new first screen and waits, for up to 10 s, until its status label reads label. This
     * both asserts the status and waits for the server reply that sets it.
     */
    private ExerciseFirstActivity first(String label) {
        ExerciseFirstActivity a = Robolectric.buildActivity(ExerciseFirstActivity.class).setup().get();
        TestSupport.await(label, () -> text(a, R.id.tv_exercise_status).equals(label));
        return a;
    }

    /** Enrols in the first seeded event (北京, open) through the form, as a user does. */
    private void enrol() {
        // All four fields are filled so that submit passes the form checks. et_vision is filled
        // through TextView.
        ExerciseFourthApplyTabActivity a = Robolectric.buildActivity(ExerciseFourthApplyTabActivity.class,
                new Intent().putExtra("activity_id", BEIJING)).setup().get();
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_age)).setText("30");
        ((TextView) a.findViewById(R.id.et_vision)).setText("全盲");
        ((EditText) a.findViewById(R.id.et_telPhone)).setText("13800000001");
        click(a, R.id.tv_submit);
        // Enrolment counts as done only once the enroll path was sent and the form has started its
        // next screen. getNextStartedActivity consumes that intent.
        TestSupport.await("enrolled", () -> sent.contains("KrnaviUploadRegionActivityEnroll") && shadowOf(a).getNextStartedActivity() != null);
    }

    @Test
    public void statusRoutesToTheStep() {
        // Before enrolment the status is 未报名 and the tile opens city choice. After enrolment it
        // reads 审核通过 and the tile opens the deposit screen for event 7.
        ExerciseFirstActivity a = first("未报名");
        click(a, R.id.rl_exercise);
        assertEquals(ExerciseSecondChoseCityTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        enrol();
        a = first("审核通过");
        click(a, R.id.rl_exercise);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExerciseForegitTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BEIJING, next.getIntExtra("activity_id", 0));
    }

    @Test
    public void chooseCityOpenOrOver() {
        ExerciseSecondChoseCityTabActivity a = Robolectric.buildActivity(ExerciseSecondChoseCityTabActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_exercise_city_chose);
        // Waits until both seeded events are listed before any click.
        TestSupport.await("cities", () -> list.getAdapter().getCount() == 2);
        click(a, R.id.tv_review);
        assertEquals("城市选择", text(a, R.id.tv_title_name));
        // Row 0 is the open 北京 event and leads to the join step. Row 1 is the event that is over
        // and leads to the over-time screen.
        list.performItemClick(null, 0, 0);
        Intent join = shadowOf(a).getNextStartedActivity();
        assertEquals(ExerciseThirdJoinTabActivity.class.getName(), join.getComponent().getClassName());
        list.performItemClick(null, 1, 1);
        assertEquals(ExerciseOverTimeTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The join screen is built from the intent the list produced, so the city label and
        // activity_id it shows come from that row.
        ExerciseThirdJoinTabActivity j = Robolectric.buildActivity(ExerciseThirdJoinTabActivity.class, join).setup().get();
        assertEquals("您选择体验城市:北京", text(j, R.id.tv_city_chose));
        TestSupport.await("detail", () -> sent.contains("KrnaviDownloadRegionActivityDetail"));
        click(j, R.id.tv_join);
        Intent apply = shadowOf(j).getNextStartedActivity();
        assertEquals(ExerciseFourthApplyTabActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(BEIJING, apply.getIntExtra("activity_id", 0));
    }

    @Test
    public void enrolRefusesAnEmptyName() {
        ExerciseFourthApplyTabActivity a = Robolectric.buildActivity(ExerciseFourthApplyTabActivity.class,
                new Intent().putExtra("activity_id", BEIJING)).setup().get();
        // Submitting the empty form speaks 姓名为空 and sends nothing. enrol then shows that a full
        // form on a new screen still goes through.
        click(a, R.id.tv_submit);
        assertEquals("姓名为空", TestSupport.spoken().get(TestSupport.spoken().size() - 1));
        assertFalse(sent.contains("KrnaviUploadRegionActivityEnroll"));
        enrol();
    }

    @Test
    public void reviewShowsTheResultAndQuitAsksARefund() {
        enrol();
        ExerciseFifthReviewTabActivity a = Robolectric.buildActivity(ExerciseFifthReviewTabActivity.class,
                new Intent().putExtra("activity_id", BEIJING)).setup().get();
        TestSupport.await("status", () -> text(a, R.id.tv_review).equals("审核通过"));
        assertEquals("您所选择体验城市:北京", text(a, R.id.tv_city_chose));
        assertEquals("您城市已报名体验人数:1", text(a, R.id.tv_apply_num));
        assertEquals("全国排名:1", text(a, R.id.tv_my_level));
        // The start lies years ahead, so quitting (with a refund) is allowed; nothing was paid, so no refund follows.
        click(a, R.id.tv_quit);
        // The refund request is awaited first. The order check then needs the quit upload recorded
        // ahead of it. first("未报名") confirms that quitting reset the status.
        TestSupport.await("refund asked", () -> sent.contains("KrnaviRefundPay"));
        assertTrue(sent.indexOf("KrnaviUploadQuitActivity") < sent.indexOf("KrnaviRefundPay"));
        assertFalse(TestSupport.spoken().contains("你的退款将与两个工作日内到账"));
        first("未报名");
    }

    @Test
    public void depositEndsUnpaidAndTheNextStepStaysClosed() {
        enrol();
        ExerciseForegitTabActivity a = Robolectric.buildActivity(ExerciseForegitTabActivity.class,
                new Intent().putExtra("activity_id", BEIJING)).setup().get();
        assertFalse(text(a, R.id.tv_description).isEmpty());
        // Each pay button only asks the server to sign an order. No pay-success download follows,
        // and the screen stays open.
        click(a, R.id.tv_alipay);
        TestSupport.await("alipay signed", () -> sent.contains("KrnaviSignAliPay"));
        click(a, R.id.tv_wechat);
        TestSupport.await("wechat signed", () -> sent.contains("KrnaviSignPrepayidWechatPay"));
        assertFalse(sent.contains("KrnaviDownloadPaySuccess"));
        assertFalse(a.isFinishing());
        // Still 审核通过 (pay), never 报名成功.
        ExerciseFirstActivity f = first("审核通过");
        click(f, R.id.rl_exercise);
        assertEquals(ExerciseForegitTabActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void questionnaireNeedsSixAnswers() {
        enrol();
        ExerciseQuestionTabActivity a = Robolectric.buildActivity(ExerciseQuestionTabActivity.class,
                new Intent().putExtra("activity_id", BEIJING)).setup().get();
        // Five of the six questions are answered. The first submit is refused with 第六个问题未回答
        // spoken. After the sixth is checked, the feedback upload goes out and the status becomes
        // 体验反馈.
        int[] answers = {R.id.rb_ok1, R.id.rb_no2, R.id.rb_ok3, R.id.rb_ok4, R.id.rb_no5};
        for (int id : answers) {
            ((RadioButton) a.findViewById(id)).setChecked(true);
        }
        click(a, R.id.tv_feedBack);
        assertTrue(TestSupport.spoken().contains("第六个问题未回答"));
        ((RadioButton) a.findViewById(R.id.rb_ok6)).setChecked(true);
        click(a, R.id.tv_feedBack);
        TestSupport.await("feedback", () -> sent.contains("KrnaviUploadActivityFeedback"));
        first("体验反馈");
    }

    @Test
    public void wechatPayResultIsReportedToTheServer() {
        enrol();
        first("审核通过");
        ExerciseForegitTabActivity pay = Robolectric.buildActivity(ExerciseForegitTabActivity.class,
                new Intent().putExtra("activity_id", BEIJING)).setup().get();
        click(pay, R.id.tv_wechat);
        TestSupport.await("wechat signed", () -> sent.contains("KrnaviSignPrepayidWechatPay"));
        // A PayResp with errCode -1 is packed into a bundle, and that bundle is sent with the
        // message extras the WeChat SDK's entry screen checks, so WXPayEntryActivity handles it as
        // a pay reply.
        PayResp resp = new PayResp();
        resp.errCode = -1;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp";
        Intent i = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class, i).setup().get();
        assertTrue(a.isFinishing());
        // Even a failed result makes the app query the pay state on the server, and 支付成功 is not
        // spoken.
        TestSupport.await("pay query", () -> sent.contains("KrnaviQueryPay"));
        assertFalse(TestSupport.spoken().contains("支付成功"));
    }

    @Test
    public void rentRefusesAWrongManagerCode() {
        // The glasses MAC is stored first, so that the rent screen shows it in tv_glassAddress.
        DatabaseUtils.getInstance().writeMacString("00:11:22:33:44:55");
        RentSendVerifyActivity a = Robolectric.buildActivity(RentSendVerifyActivity.class).setup().get();
        a.refreshUI(10, "");
        assertEquals("00:11:22:33:44:55", text(a, R.id.tv_glassAddress));
        click(a, R.id.tv_send_code);
        TestSupport.await("code sent", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.et_identify_code)).setText("000000x");
        // A wrong code is refused without any request: the toast reads 验证码错误, the field is
        // cleared, and uploadstartrent/ is never sent.
        click(a, R.id.tv_sure);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.et_identify_code));
        assertFalse(sent.contains("uploadstartrent/"));
    }
}
