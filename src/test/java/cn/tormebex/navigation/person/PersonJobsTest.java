/*
 * Drives the personal-centre screens under Robolectric against a local StubServer, with each test
 * starting from a session that login() has registered and logged in. setUp re-arms ButterKnife's
 * click debouncing, starts the server and logs in, and tearDown stops the server. Tests build an
 * activity, tap its views, wait with TestSupport.await for asynchronous replies to reach the
 * views, then check the last spoken text, started intents, dialogs or stored preferences. Contacts
 * supplies a one-row phone book and RedCamera supplies a camera whose picture is a red JPEG.
 */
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
import cn.tormebex.navigation.ui.login.UserRoleSelectionTabActivity;
import cn.tormebex.navigation.ui.person.KrBeHelperContactsActivity;
import cn.tormebex.navigation.ui.person.LevelDescriptionTabActivity;
import cn.tormebex.navigation.ui.person.LevelTabActivity;
import cn.tormebex.navigation.ui.person.PersonTabActivity;
import cn.tormebex.navigation.ui.person.ThanksActivity;
import cn.tormebex.navigation.ui.person.VersionTabActivity;
import cn.tormebex.navigation.ui.recognize.RecognizeActivity;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Personal centre jobs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    /**
     * The account that login() registers; the profile and logout tests expect the screen and the
     * stored bind-exit value to show exactly this string.
     */
    static final String PHONE = "13800000011";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // DebouncingOnClickListener drops clicks while its static enabled flag is false, and a
        // click from an earlier test can leave it false; forcing it true lets this test's first
        // tap through.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        // The server must be running before login(), which talks to it.
        server = TestSupport.startServer();
        login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers PHONE and logs in, as the login screen does; the session lands in SpUtils. */
    static void login() {
        // Collects the name of every callback the model invokes; each await below polls this list
        // for its success callback.
        List<String> calls = new ArrayList<>();
        // A dynamic proxy implements the callback interface, and its handler only records the
        // method name.
        LoginModel model = new LoginModel(RuntimeEnvironment.getApplication(), (LoginModel.LoginModelInterface) Proxy.newProxyInstance(
                PersonJobsTest.class.getClassLoader(), new Class<?>[]{LoginModel.LoginModelInterface.class},
                (p, m, a) -> calls.add(m.getName())));
        // Sending the code, registering and logging in must run in this order, and each step waits
        // for its success callback so the server sees them in sequence.
        model.sendVerify(PHONE, 1);
        TestSupport.await("code", () -> calls.contains("SendVerifyNewSuccess"));
        model.registerNew(PHONE, "1");
        TestSupport.await("register", () -> calls.contains("registerNewSuccess"));
        model.loginWithVerify(PHONE);
        TestSupport.await("login", () -> calls.contains("loginVerifySuccess"));
    }

    /**
     * Reads the current text of a view; the id must name a TextView in the activity's layout, or
     * the cast fails.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUserAndRenamesNickname() {
        PersonTabActivity a = Robolectric.buildActivity(PersonTabActivity.class).setup().get();
        // The profile arrives asynchronously, so wait until the account line shows PHONE before
        // opening the rename dialog.
        TestSupport.await("user shown", () -> PHONE.equals(text(a, R.id.tv_account)));
        // The three refused inputs are empty, one containing an emoji (a surrogate pair), and 21
        // CJK characters.
        String[] refused = {"", "好\uD83D\uDE00", "一二三四五六七八九十一二三四五六七八九十一"};
        // said[i] is the message expected for refused[i], so both arrays must keep the same length
        // and order.
        String[] said = {"用户名不能为空", "视友圈暂不支持输入表情", "用户名不能超过20个字"};
        a.findViewById(R.id.rl_name).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.et_history_custom);
        for (int i = 0; i < refused.length; i++) {
            et.setText(refused[i]);
            d.findViewById(R.id.tv_yes).performClick();
            assertEquals(said[i], last(TestSupport.spoken()));
            // A refused name leaves the dialog open, so the loop can keep reusing the same
            // EditText.
            assertTrue(d.isShowing());
        }
        et.setText("小明");
        d.findViewById(R.id.tv_yes).performClick();
        // The accepted name goes to the server, and the account line only changes once the reply
        // comes back.
        TestSupport.await("renamed", () -> "小明".equals(text(a, R.id.tv_account)));
        assertEquals("修改成功", last(TestSupport.spoken()));
    }

    /**
     * The latest PopupWindow shown anywhere in the application, taken from Robolectric's
     * application shadow.
     */
    static android.widget.PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void levelRulesInviteAndContactsAsHelpers() {
        // Registers Contacts under the contacts authority, so the contacts screen's query reaches
        // its single row.
        org.robolectric.android.controller.ContentProviderController.of(new Contacts()).create(android.provider.ContactsContract.AUTHORITY);
        KrBeHelperContactsActivity c = Robolectric.buildActivity(KrBeHelperContactsActivity.class).setup().get();
        ListView lv = c.findViewById(R.id.lv_contacts);
        // The list item joins name and number with a space, after the number's spaces are removed:
        // "139 0000 0001" becomes "13900000001".
        assertEquals("妈妈 13900000001", lv.getAdapter().getItem(0));
        lv.setItemChecked(0, true);
        c.findViewById(R.id.tv_sure).performClick();
        // The screen finishes once the server accepts the checked contact as a helper.
        TestSupport.await("helper added", c::isFinishing);
        assertEquals("添加成功", last(TestSupport.spoken()));

        LevelTabActivity a = Robolectric.buildActivity(LevelTabActivity.class).setup().get();
        // Level data loads asynchronously; tv_friend reading "1" marks its arrival.
        TestSupport.await("level", () -> "1".equals(text(a, R.id.tv_friend)));
        assertEquals("等级:L1", text(a, R.id.tv_level));
        assertEquals("0", text(a, R.id.tv_added_friend));
        a.findViewById(R.id.iv_score_description).performClick();
        assertEquals(LevelDescriptionTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Runs the work posted to the main looper by the previous tap before the next tap is made.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.ll_added_friend).performClick();
        popup().getContentView().findViewById(R.id.ll_wechat).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text only has to hold a link; its exact wording is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http"));
    }

    /** The phone book with one contact. */
    public static class Contacts extends android.content.ContentProvider {
        /**
         * Returning true tells the framework the provider loaded.
         */
        public boolean onCreate() {
            return true;
        }

        public String getType(android.net.Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) {
            return null;
        }

        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            // The cursor uses the caller's projection and ignores the uri, selection and sort
            // order; the row holds two values, so the projection must name exactly two columns or
            // MatrixCursor.addRow throws.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(p);
            cursor.addRow(new Object[]{"妈妈", "139 0000 0001"});
            return cursor;
        }
    }

    @Test
    public void thanksListPlays() throws Exception {
        // Every data source reports a 1000 ms duration and no preparation delay, so playback can
        // start as soon as an item is clicked.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        ThanksActivity a = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_thanks);
        // The server's thanks list holds two entries; waiting for both shows the reply has been
        // bound.
        TestSupport.await("thanks", () -> lv.getAdapter().getCount() == 2);
        shadowOf(lv).performItemClick(0);
        // The player is a private field, read by reflection to check its state.
        java.lang.reflect.Field f = ThanksActivity.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        android.media.MediaPlayer player = (android.media.MediaPlayer) f.get(a);
        TestSupport.await("playing", player::isPlaying);
        // A second click on the same item stops playback, and the check follows at once with no
        // wait.
        shadowOf(lv).performItemClick(0);
        assertTrue(!player.isPlaying());
    }

    @Test
    public void versionCheckOffersUpdate() {
        // A version higher than the app's makes the screen offer an update.
        server.appVersion = "99.0.0";
        VersionTabActivity a = Robolectric.buildActivity(VersionTabActivity.class).setup().get();
        TestSupport.await("new version", () -> text(a, R.id.tv_version_new).contains("99.0.0"));
        a.findViewById(R.id.tv_version_new).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    /** A camera whose shutter gives a red photo. */
    @org.robolectric.annotation.Implements(android.hardware.Camera.class)
    public static class RedCamera extends org.robolectric.shadows.ShadowCamera {
        /**
         * Robolectric injects the Camera this shadow stands behind; it is passed back to the
         * picture callback.
         */
        @org.robolectric.annotation.RealObject
        android.hardware.Camera real;

        /**
         * Only the jpeg callback is called, so the shutter and raw callbacks may be null but jpeg
         * may not.
         */
        @Override
        @org.robolectric.annotation.Implementation
        protected void takePicture(android.hardware.Camera.ShutterCallback s, android.hardware.Camera.PictureCallback raw, android.hardware.Camera.PictureCallback jpeg) {
            // A 64×48 bitmap filled red, compressed to JPEG at quality 90, becomes the picture
            // bytes.
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
            photo.eraseColor(android.graphics.Color.RED);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), real);
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = RedCamera.class)
    public void photoRecognisedSpokenAndWrittenToTrail() throws Exception {
        // The camera permission is granted beforehand, so the screen opens the camera without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The route name and coordinates passed here are what the trail record is expected to
        // carry.
        Intent intent = new Intent().putExtra("routeName", "晨练").putExtra("mAmapLatitude", 30.5).putExtra("mAmapLongitude", 120.5);
        RecognizeActivity a = Robolectric.buildActivity(RecognizeActivity.class, intent).setup().get();
        android.view.SurfaceView surface = a.findViewById(R.id.camera_surface);
        // Robolectric's fake holder does not announce the surface itself, so each registered
        // callback is told by hand that it was created.
        for (android.view.SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(surface.getHolder());
        }
        a.findViewById(R.id.rl_recognized_normal).performClick();
        // The activity's private camera is read so its shadow can fire the pending autofocus
        // callback with success on the next line.
        java.lang.reflect.Field f = RecognizeActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        android.hardware.Camera camera = (android.hardware.Camera) f.get(a);
        ((org.robolectric.shadows.ShadowCamera) org.robolectric.shadow.api.Shadow.extract(camera)).invokeAutoFocusCallback(true, camera);
        // The status shows the recognising message straight after focus, before any reply.
        assertEquals("正在识别", text(a, R.id.recognize_result));
        TestSupport.await("recognised", () -> !"正在识别".equals(text(a, R.id.recognize_result)));
        // Robolectric's canvas draws the screen's rotated copy empty, so the server sees a black photo.
        assertEquals("黑色物体(50%)", text(a, R.id.recognize_result));
        assertEquals("黑色物体(50%)", last(TestSupport.spoken()));
        // The trail for the route named in the intent holds one point, with the intent's latitude
        // and story type 1.
        List<cn.tormebex.navigation.http.entity.beanCommon.PoiInfo> trail = cn.tormebex.navigation.db.DatabaseUtils.getInstance().readTrail("晨练");
        assertEquals(1, trail.size());
        assertEquals(30.5, trail.get(0).getPoiLat(), 0);
        assertEquals(1, (int) trail.get(0).getStoryType());
    }

    @Test
    public void logoutReturnsToRoleSelection() {
        PersonTabActivity a = Robolectric.buildActivity(PersonTabActivity.class).setup().get();
        TestSupport.await("user shown", () -> PHONE.equals(text(a, R.id.tv_account)));
        a.findViewById(R.id.tv_exit).performClick();
        // The exit tap opens a confirmation dialog; its yes button performs the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        TestSupport.await("logged out", a::isFinishing);
        assertEquals(UserRoleSelectionTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("退出登录", last(TestSupport.spoken()));
        // Logout clears the stored token to an empty string but keeps the phone as the bind-exit
        // value.
        assertEquals("", SpUtils.getAccess_token_original());
        assertEquals(PHONE, SpUtils.getIsBindExit());
    }

    /**
     * Returns null for an empty list, so assertEquals reports a mismatch instead of throwing on
     * the index.
     */
    static String last(List<String> l) {
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }
}
