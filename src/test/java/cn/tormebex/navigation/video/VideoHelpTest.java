/*
 * Runs help-by-video-call flows for blind users, relatives and volunteers under Robolectric
 * against a StubServer that setUp starts and tearDown stops. Tests mix two paths: JSON posts sent
 * straight to the server through call, login and token, and app screens driven by click and
 * TestSupport.await. session copies a server login into SpUtils so that later screens act as that
 * user. Spoken text is checked in the SpeechSynthesizer log, and private fields of activities and
 * of the server are read by reflection through field. The nim.peer.answer and nim.peer.call system
 * properties set how the simulated call peer behaves and are cleared after each test.
 */
package cn.tormebex.navigation.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.ui.assistant.blind.AssistantPersonKindActivity;
import cn.tormebex.navigation.ui.assistant.blind.AssistantWaitActivity;
import cn.tormebex.navigation.ui.assistant.blind.AVChatActivity;
import cn.tormebex.navigation.ui.assistant.blind.OpinionBlindActivity;
import cn.tormebex.navigation.ui.assistant.volunteer.OpinionVolunteerActivity;
import cn.tormebex.navigation.ui.assistant.volunteer.VolunteerActivity;
import cn.tormebex.navigation.ui.login.UserRoleSelectionTabActivity;
import cn.tormebex.navigation.ui.login.VolunteerLoginActivity;
import cn.tormebex.navigation.utils.SPUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Help by video call against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoHelpTest {
    /**
     * Static because the static helpers call and volunteersOnline post to it; setUp replaces it
     * before every test.
     */
    private static StubServer server;

    @Before
    public void setUp() throws Exception {
        // Granting these permissions up front lets the call, location and storage screens go ahead
        // without permission requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Clearing the peer properties keeps one test's call behaviour from reaching later tests.
        System.clearProperty("nim.peer.answer");
        System.clearProperty("nim.peer.call");
        server.stop();
    }

    @Test
    public void blindUserAsksRelativesAndNobodyAnswers() throws Exception {
        login("13900000001", 2);
        Activity wait = Robolectric.buildActivity(AssistantWaitActivity.class, askRelatives("13900000002", "13900000001")).setup().get();
        // The wait screen counts real seconds on its own thread: 20 s hint, 60 s give up.
        TestSupport.await("no answer", 80, () -> spoken("亲友无响应"));
        assertTrue(spoken("亲友手机可能不在身边，建议稍后再次尝试"));
        // After giving up, the wait screen has finished itself.
        assertTrue(wait.isFinishing());
    }

    @Test
    public void relativeCallsBackAndTheBlindUserAnswers() throws Exception {
        // The property value is the relative's ease account, a comma and a display name; the call
        // screen is later expected to show that name.
        System.setProperty("nim.peer.call", login("13900000041", 2).get("ease_account").getAsString() + ",老伴");
        // The controller is built but not yet set up, so the task list can be faked before the
        // activity starts.
        ActivityController<AssistantWaitActivity> wait = Robolectric.buildActivity(AssistantWaitActivity.class, askRelatives("13900000042", "13900000041"));
        // The host's part: Android's task list has the wait screen on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), AssistantWaitActivity.class);
        // ActivityManager now reports the wait screen as the top task.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        wait.setup();
        // Advancing the main looper by 1.3 s runs the posted call-back handling, after which the
        // wait screen has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(wait.get().isFinishing());
        // The wait screen is torn down before the call screen is built from the intent it started.
        wait.pause().stop().destroy();

        // SpUtils stores the help id through the first test's context and reads it through the current one: one file on a device.
        String storedHelpId = TestSupport.storedPrefs().getString("help_id", null);
        // Copies the help id into the current application's "config" preferences, where the call
        // screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("help_id", storedHelpId).commit();
        Activity callScreen = Robolectric.buildActivity(AVChatActivity.class, shadowOf(wait.get()).getNextStartedActivity()).setup().get();
        idle();
        TextView name = callScreen.findViewById(R.id.tv_volunteer_name);
        assertEquals("老伴", name.getText().toString());
        assertTrue(name.isShown());
        assertFalse(callScreen.isFinishing());
        // No call-ended toast may have appeared, so the call was still live when the screen
        // opened.
        assertFalse(ShadowToast.showedToast("通话已结束"));

        // Hanging up opens the rating screen.
        click(callScreen, R.id.avchat_video_logout);
        Intent rate = shadowOf(callScreen).getNextStartedActivity();
        assertEquals(OpinionBlindActivity.class.getName(), rate.getComponent().getClassName());
        // The helpId extra is compared with the first key of the server's helps map, which only
        // works because this test created a single help.
        assertEquals(((Map<?, ?>) field(server, "helps")).keySet().iterator().next(), rate.getStringExtra("helpId"));
    }

    @Test
    public void volunteerHomeGuideNicknameHelpSwitchAndLogout() throws Exception {
        VolunteerActivity home = volunteerLogin("13900000011").get();
        // The tab bar is the parent of ll_home and stays hidden while the guide is on screen.
        View tabs = (View) home.findViewById(R.id.ll_home).getParent();
        assertEquals(View.GONE, tabs.getVisibility());
        click(home, R.id.tv_sure1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_helper_guide2).getVisibility());
        click(home, R.id.tv_sure2);
        assertEquals(View.GONE, home.findViewById(R.id.ll_helper_guide2).getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        String vol = SpUtils.getAccess_token_original();
        // Figures fetched from the server with the volunteer's own token give the value the home
        // screen should display.
        JsonObject figures = call("KrnaviDownloadUserTypeNumber", vol).getAsJsonObject("data");
        TextView blindNum = home.findViewById(R.id.fragment_homepage_blind_num);
        TestSupport.await("reply", () -> figures.get("user_total").getAsString().equals(blindNum.getText().toString()));
        // A new volunteer's help switch is on, so the volunteer counts as online.
        assertEquals("1", ((TextView) home.findViewById(R.id.fragment_homepage_volunteer_num)).getText().toString());
        TextView name = home.findViewById(R.id.fragment_homepage_volunteer_name);
        TestSupport.await("reply", () -> "13900000011".equals(name.getText().toString()));

        click(home, R.id.ll_my);
        idle();
        TextView nick = home.findViewById(R.id.tv_nickName);
        TestSupport.await("info", () -> "13900000011".equals(nick.getText().toString()));
        click(home, R.id.ll_home);
        idle();
        assertTrue(blindNum.isShown());
        click(home, R.id.ll_my);
        idle();
        click(home, R.id.tv_nickName);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_history_custom)).setText("小李");
        dialog.findViewById(R.id.tv_yes).performClick();
        // The screen shows the nickname with a trailing space, while the server stores it without
        // one.
        TestSupport.await("reply", () -> "小李 ".equals(nick.getText().toString()));
        assertEquals("小李", call("KrnaviDownloadVolunteerInformation", vol).getAsJsonObject("data").get("volunteer_nickname").getAsString());

        // tv_close_message toggles the help switch: the first tap drops the online count to 0 and
        // the second brings it back to 1.
        click(home, R.id.tv_close_message);
        TestSupport.await("reply", () -> volunteersOnline(vol) == 0);
        click(home, R.id.tv_close_message);
        TestSupport.await("reply", () -> volunteersOnline(vol) == 1);

        click(home, R.id.rl_exit);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_yes).performClick();
        TestSupport.await("reply", () -> home.isFinishing());
        assertEquals(UserRoleSelectionTabActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once logged out, the old token is refused by the server.
        assertEquals("token error", call("KrnaviDownloadUserTypeNumber", vol).get("msg").getAsString());
    }

    @Test
    public void blindRequestReachesTheVolunteerWhoCallsBackAndRates() throws Exception {
        // The simulated peer accepts the call.
        System.setProperty("nim.peer.answer", "accept");
        ActivityController<VolunteerActivity> home = volunteerLogin("13900000031");
        JsonObject blind = login("13900000032", 1);
        // The blind user's request is posted straight to the server, which pushes it to the
        // volunteer and returns its help id.
        String helpId = call("KrnaviPushMessageToRelative", token(blind)).getAsJsonObject("data").get("help_id").getAsString();

        // The push opens the running volunteer home again (SINGLE_TOP), as Android does through onNewIntent.
        TestSupport.await("push", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The pushed intent is delivered to the activity that is already running.
        home.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("13900000032视障人士向你发起了视频求助", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Taken before accepting, so the server's help start must be at or after it.
        long accepted = System.currentTimeMillis();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await("reply", () -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Activity callScreen = Robolectric.buildActivity(AVChatActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        TextView state = callScreen.findViewById(R.id.tv_description_content);
        assertEquals("正在呼叫", state.getText().toString());
        // One second of main-looper time moves the call state from calling to in-call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("通话中", state.getText().toString());

        click(callScreen, R.id.avchat_video_logout);
        Intent rate = shadowOf(callScreen).getNextStartedActivity();
        assertEquals(OpinionVolunteerActivity.class.getName(), rate.getComponent().getClassName());
        Activity opinion = Robolectric.buildActivity(OpinionVolunteerActivity.class, rate).setup().get();
        // The judgements are ok, ok, no and ok, then submit; the third "no" is expected to show up
        // as false under volunteer_judge_three.
        for (int id : new int[]{R.id.iv_ok1, R.id.iv_ok2, R.id.iv_no3, R.id.iv_ok4, R.id.bt_ok}) {
            click(opinion, id);
        }
        TestSupport.await("reply", opinion::isFinishing);
        // field on a Map returns the entry for that key, so this is helps.get(helpId); start, end
        // and volunteerJudge are then read from it by reflection.
        Object help = field(field(server, "helps"), helpId);
        assertTrue((long) field(help, "start") >= accepted);
        assertTrue((long) field(help, "end") >= (long) field(help, "start"));
        assertEquals(false, ((Map<?, ?>) field(help, "volunteerJudge")).get("volunteer_judge_three"));

        // A request that opens a new volunteer home is offered once NIM reports the login.
        home.pause().stop().destroy();
        // A second request arrives after the home screen is destroyed, so its push starts a new
        // VolunteerActivity.
        String nextHelp = call("KrnaviPushMessageToRelative", token(blind)).getAsJsonObject("data").get("help_id").getAsString();
        TestSupport.await("push", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        VolunteerActivity fresh = Robolectric.buildActivity(VolunteerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Waits for a dialog other than the first offer that is also showing.
        TestSupport.await("offer", () -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("13900000032视障人士向你发起了视频求助", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await("reply", () -> shadowOf(fresh).peekNextStartedActivity() != null);
        // Accepting the offer starts the next screen with the new help id in KEY_BIND.
        assertEquals(nextHelp, shadowOf(fresh).getNextStartedActivity().getStringExtra("KEY_BIND"));
    }

    @Test
    public void blindRatesTheFinishedCall() throws Exception {
        JsonObject blind = login("13900000021", 1);
        String helpId = call("KrnaviPushMessageToRelative", token(blind)).getAsJsonObject("data").get("help_id").getAsString();
        // Storing the session makes the rating screen post as this blind user.
        session(blind, "13900000021", 1);
        Activity opinion = Robolectric.buildActivity(OpinionBlindActivity.class,
                new Intent().putExtra("helpId", helpId)).setup().get();
        click(opinion, R.id.iv_ok1);
        click(opinion, R.id.iv_no2);
        // Submitting with only two of the three answers is refused with a prompt, and the screen
        // stays open.
        click(opinion, R.id.bt_ok);
        assertTrue(spoken("请完成评价"));
        click(opinion, R.id.iv_ok3);
        click(opinion, R.id.bt_ok);
        TestSupport.await("reply", () -> spoken("评价成功"));
        assertTrue(opinion.isFinishing());
        // A completed rating finishes the screen with result code 2.
        assertEquals(2, shadowOf(opinion).getResultCode());
    }

    /** A blind user with one relative opens the 帮帮 tab and asks relatives; the intent of the wait screen that opens. */
    private static Intent askRelatives(String blindPhone, String relativePhone) throws Exception {
        // Registers the blind user and adds one relative directly on the server, then stores the
        // session so the app screens act as that user.
        JsonObject blind = login(blindPhone, 1);
        call("KrnaviUploadRelativeTel", token(blind), "relative_tel", relativePhone, "relative_given_name", "妈妈");
        session(blind, blindPhone, 1);

        AssistantPersonKindActivity kind = Robolectric.buildActivity(AssistantPersonKindActivity.class).setup().get();
        TextView number = kind.findViewById(R.id.tv_friend_number);
        // The relative count appears with a leading space; the guide becoming visible is the
        // second sign that loading has finished.
        TestSupport.await("reply", () -> " 1".equals(number.getText().toString()));
        TestSupport.await("reply", () -> kind.findViewById(R.id.Rl_guide).getVisibility() == View.VISIBLE);

        click(kind, R.id.tv_friend);
        TestSupport.await("reply", () -> shadowOf(kind).peekNextStartedActivity() != null);
        Intent next = shadowOf(kind).getNextStartedActivity();
        assertEquals(AssistantWaitActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A new volunteer logs in through the login screen and lands on the volunteer home. */
    private static ActivityController<VolunteerActivity> volunteerLogin(String phone) throws Exception {
        // The volunteer phone is not registered first; the login screen gets the code and logs in
        // on its own.
        Activity login = Robolectric.buildActivity(VolunteerLoginActivity.class).setup().get();
        // The push token this app registered at start; SpUtils (which the login sends) keeps the first test's context.
        SpUtils.putDeviceToken(SPUtils.getDeviceToken(RuntimeEnvironment.getApplication()));
        ((EditText) login.findViewById(R.id.et_user_name)).setText(phone);
        // The code request succeeds once its toast appears; the screen then holds the code in a
        // private field.
        click(login, R.id.tv_send_code);
        TestSupport.await("code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_identify_code)).setText((String) field(login, "code"));
        click(login, R.id.btn_login);
        TestSupport.await("reply", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VolunteerActivity.class.getName(), next.getComponent().getClassName());
        // Returns the controller already set up, so tests can still send it new intents or drive
        // its lifecycle.
        return Robolectric.buildActivity(VolunteerActivity.class, next).setup();
    }

    /** A field of the app (the SMS code a screen received) or of the server stand-in (its helps); a map's entry by key. */
    private static Object field(Object owner, String name) throws Exception {
        // Map owners are looked up by key; other owners use getDeclaredField, which finds fields
        // of the runtime class only, not of its superclasses.
        if (owner instanceof Map) {
            return ((Map<?, ?>) owner).get(name);
        }
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** A tap; ButterKnife's debouncing is re-armed first, as after a pause between taps. */
    private static void click(Activity activity, int id) throws Exception {
        // The static flag is re-armed before each tap, so taps made in quick succession are not
        // dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        activity.findViewById(id).performClick();
    }

    private static int volunteersOnline(String token) {
        // The count of volunteers the server reports as online, from the same method that supplies
        // the home screen figures.
        return call("KrnaviDownloadUserTypeNumber", token).getAsJsonObject("data").get("volunteer_number").getAsInt();
    }

    private static boolean spoken(String text) {
        // Matches the logged line exactly as "speak: " plus the text, anywhere among this tag's
        // logs.
        return ShadowLog.getLogsForTag("SpeechSynthesizer").stream().anyMatch(l -> l.msg.equals("speak: " + text));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject login(String name, int type) {
        // Only type 1 registers first; every type then asks for a code and logs in with it,
        // returning the reply's data object with the token and ease fields.
        if (type == 1) {
            call("KrnaviRegister", null, "user_name", name, "user_type", 1);
        }
        call("KrnaviSendMessage", null, "user_name", name, "message_type", type);
        return call("KrnaviLoginWithVerificationCode", null, "user_name", name).getAsJsonObject("data");
    }

    private static void session(JsonObject login, String name, int type) {
        // Writes the token, name, type, ease account and ease token that the app's screens read
        // for the current user.
        SpUtils.putAccess_token_original(token(login));
        SpUtils.putUserName(name);
        SpUtils.putUserType(type);
        SpUtils.putEaseAccount(login.get("ease_account").getAsString());
        SpUtils.putEaseToken(login.get("ease_token").getAsString());
    }

    private static String token(JsonObject login) {
        return login.get("access_token_original").getAsString();
    }

    /**
     * keyValues alternates key and value: keys must be Strings, and an odd count throws when the
     * last value is read.
     */
    private static JsonObject call(String method, String token, Object... keyValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Authenticated calls also carry fixed version and timestamp values and access_token, the
        // MD5 of the token followed by "11Android".
        if (token != null) {
            body.put("access_token_original", token);
            body.put("version", "1");
            body.put("timestamp", "1");
            body.put("access_token", RetrofitClient.md5(token + "11Android"));
        }
        try {
            // Setting doOutput makes HttpURLConnection send a POST with the JSON body to the
            // method path on the server's port.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + method).openConnection();
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
                // The "\A" delimiter makes the Scanner return the whole response as one token.
                return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            // Checked failures are wrapped, so the helpers can be used inside await lambdas
            // without throws clauses.
            throw new RuntimeException(e);
        }
    }
}
