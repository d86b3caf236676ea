/*
 * Walks the app's login and account screens under Robolectric against a stub server started by
 * TestSupport. It covers launch routing, consent and role choice, code and password login for
 * blind users, an older login screen, third-party sign-in with phone binding, one-tap login after
 * logout, volunteer login, logout and password change. Helpers build activities with setup(), type
 * into views and click them, then idle the main looper after each click. They wait through
 * TestSupport.await for spoken text or the next started activity, because server replies come back
 * asynchronously. Each screen's SMS code is read by reflection from its private field "code".
 */
package cn.tormebex.navigation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.Start;
import cn.tormebex.navigation.TestSupport;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.assistant.volunteer.VolunteerActivity;
import cn.tormebex.navigation.ui.login.BlindLoginActivity;
import cn.tormebex.navigation.ui.login.GuideTabActivity;
import cn.tormebex.navigation.ui.login.PrivacyPolicyTabActivity;
import cn.tormebex.navigation.ui.login.UserAgreementTabActivity;
import cn.tormebex.navigation.ui.login.UserConditionsTabActivity;
import cn.tormebex.navigation.ui.login.UserRoleSelectionTabActivity;
import cn.tormebex.navigation.ui.login.VolunteerLoginActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.ui.person.AccountManagerBlindTelTabActivity;
import cn.tormebex.navigation.ui.person.AccountManagerPasswordSetTabActivity;
import cn.tormebex.navigation.ui.person.PersonTabActivity;
import cn.tormebex.navigation.utils.ExitUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Start, consent, logins, logout, password, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's debounce flag is static, so its value carries between tests; forcing it to
        // true makes the first tap of each test register.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Granted up front so permission checks in the screens pass without any grant step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.VIBRATE);
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity from creation through to resumed and visible, so its views
        // can be found and clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        // Idling runs the main-looper tasks that the click posted before the test's next step.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitSpoken(String text) {
        // Polls TestSupport's record of spoken text until it holds this exact string.
        TestSupport.await("spoken " + text, () -> TestSupport.spoken().contains(text));
    }

    /** The next screen started (the app's queue of started intents), by class name; waits for the server's reply. */
    private static Intent next(Activity a, Class<?> expected) {
        // The wait covers the server round trip; getNextStartedActivity then takes the intent off
        // the queue, so a later call on the same activity sees the following start.
        TestSupport.await("start of " + expected.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The code the server sent to the phone (the SMS), as the screen received it. */
    private static String smsCode(Activity a) throws Exception {
        // getDeclaredField looks only at the concrete class, so each screen used here must declare
        // the field itself.
        Field code = a.getClass().getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(a);
    }

    /** The blind login's mode fields on screen: code field, send button, password field. */
    private static String modeFields(Activity a) {
        // isShown is true only when the view and all its ancestors are visible; code mode gives
        // "code send ", password mode "password", one-tap mode "".
        return (a.findViewById(R.id.et_identify_code).isShown() ? "code " : "")
                + (a.findViewById(R.id.tv_send_code).isShown() ? "send " : "")
                + (a.findViewById(R.id.et_password).isShown() ? "password" : "");
    }

    /**
     * Runs a full code login on a fresh screen and returns it once MapActivity has been started,
     * leaving a stored session behind.
     */
    private BlindLoginActivity blindLogin(String phone) throws Exception {
        BlindLoginActivity login = open(BlindLoginActivity.class, null);
        type(login, R.id.et_user_name, phone);
        tap(login, R.id.tv_send_code);
        awaitSpoken("验证码发送成功");
        type(login, R.id.et_identify_code, smsCode(login));
        tap(login, R.id.btn_login_login);
        next(login, MapActivity.class);
        return login;
    }

    private static void confirmRole(Activity roles, int button) {
        tap(roles, button);
        // The role button opens a confirmation dialog; only its positive button carries the choice
        // forward.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchRoutesOnTheStoredSession() throws Exception {
        blindLogin(PHONE);
        // With the session from blindLogin the guide goes straight to the map; with the token
        // emptied it falls back to role selection.
        next(open(GuideTabActivity.class, null), MapActivity.class);
        SpUtils.putAccess_token_original("");
        next(open(GuideTabActivity.class, null), UserRoleSelectionTabActivity.class);
    }

    @Test
    public void consentThenRoleThenBlindLogin() {
        UserAgreementTabActivity agreement = open(UserAgreementTabActivity.class, null);
        tap(agreement, R.id.ayout_user_agreement_privacy_policy);
        // Each started intent is opened as well, so the linked screen must also build from it.
        open(PrivacyPolicyTabActivity.class, next(agreement, PrivacyPolicyTabActivity.class));
        tap(agreement, R.id.ayout_user_agreement_coditions);
        open(UserConditionsTabActivity.class, next(agreement, UserConditionsTabActivity.class));
        tap(agreement, R.id.ayout_user_agreement_btn_agree);
        UserRoleSelectionTabActivity roles = open(UserRoleSelectionTabActivity.class,
                next(agreement, UserRoleSelectionTabActivity.class));
        // Agreeing clears the first-install flag before the role is chosen.
        assertFalse(SpUtils.getFirstInstall());
        confirmRole(roles, R.id.user_role_selection_btn_blind);
        next(roles, BlindLoginActivity.class);
    }

    @Test
    public void blindLoginRegistersWithTheSentCodeAndRefusesAWrongOne() throws Exception {
        BlindLoginActivity login = open(BlindLoginActivity.class, null);
        assertEquals("code send ", modeFields(login));
        type(login, R.id.et_user_name, PHONE);
        tap(login, R.id.tv_send_code);
        awaitSpoken("验证码发送成功");
        // Picks a code sure to differ from the real one: if the real code is "000000", "111111" is
        // typed instead.
        type(login, R.id.et_identify_code, "000000".equals(smsCode(login)) ? "111111" : "000000");
        tap(login, R.id.btn_login_login);
        // Checked without waiting, so the refusal must already be spoken once the tap's looper
        // tasks have run.
        assertTrue(TestSupport.spoken().contains("请输入正确的验证码"));
        type(login, R.id.et_identify_code, smsCode(login));
        tap(login, R.id.btn_login_login);
        next(login, MapActivity.class);
        assertTrue(TestSupport.spoken().contains("登录成功"));
        assertEquals(1, SpUtils.getUserType());
        assertEquals(PHONE, DatabaseUtils.getInstance().readUserName());
    }

    @Test
    public void passwordLoginSpeaksTheServersMessages() throws Exception {
        BlindLoginActivity login = open(BlindLoginActivity.class, null);
        // The password icon hides the code field and send button and shows only the password
        // field.
        tap(login, R.id.iv_password);
        assertEquals("password", modeFields(login));
        type(login, R.id.et_user_name, PHONE);
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.btn_login_login);
        awaitSpoken("用户不存在");
        // Registers and logs in on a separate screen; the first screen then meets an existing user
        // with no password set.
        blindLogin(PHONE);
        tap(login, R.id.btn_login_login);
        awaitSpoken("未设置过密码");
        // Sets a password through the stored session, so the later password logins have something
        // to check against.
        AccountManagerPasswordSetTabActivity set = open(AccountManagerPasswordSetTabActivity.class, null);
        type(set, R.id.et_password_one, "abc123");
        type(set, R.id.et_password_two, "abc123");
        tap(set, R.id.tv_sure);
        awaitSpoken("修改成功");
        type(login, R.id.et_password, "wrong1");
        tap(login, R.id.btn_login_login);
        awaitSpoken("请输入正确的密码");
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.btn_login_login);
        next(login, MapActivity.class);
    }

    @Test
    public void olderCodeLoginAsksForTheDeclarationUntilItIsAccepted() throws Exception {
        // This older screen also needs GET_ACCOUNTS on top of the permissions granted in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // The first round must show the declaration popup and accept it; the second round must
        // reach the map without it, so the acceptance has to be kept between rounds.
        for (boolean first : new boolean[]{true, false}) {
            // Cleared so the wait for the sent-code toast cannot match the toast left by the
            // previous round.
            ShadowToast.reset();
            cn.tormebex.navigation.ui.login.view.LoginActivity login = open(cn.tormebex.navigation.ui.login.view.LoginActivity.class, null);
            type(login, R.id.et_user_name_one, PHONE);
            tap(login, R.id.tv_send_code);
            TestSupport.await("code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
            type(login, R.id.et_identify_code, smsCode(login));
            tap(login, R.id.btn_login_login_one);
            if (first) {
                TestSupport.await("declaration", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_yes).performClick();
            }
            next(login, cn.tormebex.navigation.ui.map.view.MapActivity.class);
        }
    }

    @Test
    public void weChatAndQqSignInThenBindAPhone() throws Exception {
        BlindLoginActivity login = open(BlindLoginActivity.class, null);
        tap(login, R.id.iv_wechat);
        // With the auth properties unset, the WeChat tap must only speak that the app is not
        // installed.
        assertTrue(TestSupport.spoken().contains("没有安装应用"));
        System.setProperty("umeng.auth.uid", "wx-42");
        System.setProperty("umeng.auth.name", "小明");
        try {
            tap(login, R.id.iv_wechat);
            next(login, MapActivity.class);
            assertEquals("wx-42", SpUtils.getUserUid());
            tap(open(BlindLoginActivity.class, null), R.id.iv_qq);
            // Exactly two "登录成功" entries must be spoken: one from the WeChat login and one from
            // this QQ login.
            TestSupport.await("qq login", () -> TestSupport.spoken().stream().filter("登录成功"::equals).count() == 2);
        } finally {
            System.clearProperty("umeng.auth.uid");
            System.clearProperty("umeng.auth.name");
        }
        AccountManagerBlindTelTabActivity bind = open(AccountManagerBlindTelTabActivity.class, null);
        type(bind, R.id.et_user_name_one, "13900000009");
        tap(bind, R.id.tv_send_code);
        awaitSpoken("验证码发送成功");
        type(bind, R.id.et_identify_code, smsCode(bind));
        tap(bind, R.id.tv_sure);
        TextView account = bind.findViewById(R.id.tv_account);
        // The account line must end with the newly bound number once the server confirms the
        // binding.
        TestSupport.await("bound phone", () -> account.getText().toString().endsWith("13900000009"));
    }

    @Test
    public void oneTapLoginAfterABlindLogout() throws Exception {
        BlindLoginActivity first = blindLogin(PHONE);
        // Logging out through blindExit keeps the phone, so the next blind login screen offers
        // one-tap login.
        ExitUtils.getInstance().blindExit(PHONE, first);
        next(first, UserRoleSelectionTabActivity.class);
        BlindLoginActivity again = open(BlindLoginActivity.class, null);
        assertEquals("一键登录", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(PHONE, ((EditText) again.findViewById(R.id.et_user_name)).getText().toString());
        // One-tap mode shows none of the code, send or password fields; the login button alone
        // signs in.
        assertEquals("", modeFields(again));
        tap(again, R.id.btn_login_login);
        next(again, MapActivity.class);
    }

    @Test
    public void volunteerLoginOpensTheVolunteerHome() throws Exception {
        UserRoleSelectionTabActivity roles = open(UserRoleSelectionTabActivity.class, null);
        confirmRole(roles, R.id.user_role_selection_btn_volunteer);
        VolunteerLoginActivity login = open(VolunteerLoginActivity.class, next(roles, VolunteerLoginActivity.class));
        type(login, R.id.et_user_name, "13700000007");
        tap(login, R.id.tv_send_code);
        TestSupport.await("code sent", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_identify_code, smsCode(login));
        tap(login, R.id.btn_login);
        next(login, VolunteerActivity.class);
        // A volunteer session is stored with user type 2, where blind users get 1.
        assertEquals(2, SpUtils.getUserType());
    }

    @Test
    public void logoutFromThePersonalCentreGoesToRoleSelection() throws Exception {
        blindLogin(PHONE);
        PersonTabActivity person = open(PersonTabActivity.class, null);
        tap(person, R.id.tv_exit);
        // Confirming the exit empties the stored token but keeps the phone for the next one-tap
        // login.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        next(person, UserRoleSelectionTabActivity.class);
        assertEquals("", SpUtils.getAccess_token_original());
        assertEquals(PHONE, SpUtils.getIsBindExit());
    }

    @Test
    public void changePasswordRefusesUnequalEntries() throws Exception {
        blindLogin(PHONE);
        AccountManagerPasswordSetTabActivity set = open(AccountManagerPasswordSetTabActivity.class, null);
        type(set, R.id.et_password_one, "abc123");
        type(set, R.id.et_password_two, "abc124");
        tap(set, R.id.tv_sure);
        // The mismatch is caught on the device and spoken right after the tap, with no wait for
        // the server.
        assertTrue(TestSupport.spoken().contains("两次密码输入不一致"));
        type(set, R.id.et_password_two, "abc123");
        tap(set, R.id.tv_sure);
        awaitSpoken("修改成功");
        // A successful change closes the password screen.
        assertTrue(set.isFinishing());
    }
}
