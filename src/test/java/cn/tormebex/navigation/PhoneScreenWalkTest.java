/*
 * Walks the app under Robolectric against a local stub server, with each new screen built from the
 * intent that the tap on the previous screen fired. The helpers form a chain. touch checks a
 * control and sends a down/up pair to its window; next polls for the started intent and asserts
 * its target class; open builds that activity, runs its looper, and checks all its controls;
 * shownDialog does the same check for the latest dialog. checkControls walks the view tree and
 * uses hit, which descends the way a touch does, to prove that each control is the topmost
 * clickable view at its centre. The server is stopped in finally, even when an assertion fails.
 */
package cn.tormebex.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.tormebex.navigation.ui.around.AroundTabActivity;
import cn.tormebex.navigation.ui.assistant.blind.AssistantPersonKindActivity;
import cn.tormebex.navigation.ui.exercise.ExerciseFirstActivity;
import cn.tormebex.navigation.ui.find.MessageActivity;
import cn.tormebex.navigation.ui.help.HelpTabActivity;
import cn.tormebex.navigation.ui.login.BlindLoginActivity;
import cn.tormebex.navigation.ui.login.GuideTabActivity;
import cn.tormebex.navigation.ui.login.PrivacyPolicyTabActivity;
import cn.tormebex.navigation.ui.login.UserAgreementTabActivity;
import cn.tormebex.navigation.ui.login.UserConditionsTabActivity;
import cn.tormebex.navigation.ui.login.UserRoleSelectionTabActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.ui.person.AboutTormebexTabActivity;
import cn.tormebex.navigation.ui.person.LevelTabActivity;
import cn.tormebex.navigation.ui.person.PersonTabActivity;
import cn.tormebex.navigation.ui.person.ThanksActivity;
import cn.tormebex.navigation.ui.region.RegionTabActivity;
import cn.tormebex.navigation.ui.search.SearchTabActivity;
import cn.tormebex.navigation.ui.settings.SettingsActivity;
import cn.tormebex.stubserver.StubServer;

/**
 * On a phone of 360 by 740 dp, a fresh install is walked by touches at the centres of the controls, from the start
 * through sign-in to the map, its tabs and the personal centre. Every control shown on each screen and dialog on
 * the way has a size, lies on the screen and is the view that a touch at its centre reaches (nothing covers it,
 * not the tab bar either).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {

    @Test
    public void theWaysInFromTheStartFitAPhoneAndAnswerTouches() throws Exception {
        // enabled is a static field shared by all ButterKnife debouncing click listeners; forcing
        // it true makes sure the first tap is handled.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        StubServer server = TestSupport.startServer();
        try {
            // Permissions are granted up front so screens go on without a runtime permission
            // prompt. next also passes over any permission request intents, which carry no
            // component.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // The shadow LocationManager now reports the GPS provider as on, which is what checks
            // like MyUtils.initGPS read.
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Activity guide = Robolectric.buildActivity(GuideTabActivity.class).setup().get();
            // Moves the fake main-looper clock two seconds ahead, so that delayed work posted by
            // the first screen runs before its started activity is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Activity agreement = open(next(guide, UserAgreementTabActivity.class));
            // Both agreement links are only opened and checked; the walk carries on from the
            // agreement screen itself.
            go(agreement, R.id.ayout_user_agreement_privacy_policy, PrivacyPolicyTabActivity.class);
            go(agreement, R.id.ayout_user_agreement_coditions, UserConditionsTabActivity.class);
            Activity roles = go(agreement, R.id.ayout_user_agreement_btn_agree, UserRoleSelectionTabActivity.class);
            touch(roles.findViewById(R.id.user_role_selection_btn_blind));
            // Choosing the blind role must show a dialog; android.R.id.button1 is the positive
            // button of an AlertDialog.
            Dialog confirm = shownDialog();
            touch(confirm.findViewById(android.R.id.button1));
            Activity login = open(next(roles, BlindLoginActivity.class));
            ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000002");
            touch(login.findViewById(R.id.tv_send_code));
            // The code request goes to the stub server, and the walk waits until the success
            // phrase has been spoken.
            TestSupport.await("sms code", () -> TestSupport.spoken().contains("验证码发送成功"));
            // The screen's private code field is read by reflection, so the test types exactly the
            // code the screen will accept.
            Field code = BlindLoginActivity.class.getDeclaredField("code");
            code.setAccessible(true);
            ((EditText) login.findViewById(R.id.et_identify_code)).setText((String) code.get(login));
            Activity map = go(login, R.id.btn_login_login, MapActivity.class);
            // Gives the map a location fix before its buttons are tapped.
            TestSupport.fix(30.27021, 120.15031);
            go(map, R.id.et_search, SearchTabActivity.class);
            go(map, R.id.iv_around_poi, AroundTabActivity.class);
            go(map, R.id.iv_map_route, RegionTabActivity.class);
            touch(map.findViewById(R.id.iv_add_poi));
            // The add-POI dialog is checked, then dismissed so that it does not cover the map for
            // the taps that follow.
            shownDialog().dismiss();
            go(map, R.id.ll_help, AssistantPersonKindActivity.class);
            go(map, R.id.ll_find, MessageActivity.class);
            Activity person = go(map, R.id.ll_person, PersonTabActivity.class);
            go(person, R.id.rl_assistant, LevelTabActivity.class);
            go(person, R.id.rl_my_activity, ExerciseFirstActivity.class);
            go(person, R.id.rl_set_param, SettingsActivity.class);
            go(person, R.id.rl_help, HelpTabActivity.class);
            go(person, R.id.rl_thanks, ThanksActivity.class);
            go(person, R.id.rl_my_about, AboutTormebexTabActivity.class);
            // Exit only has to show a dialog. The walk ends once that dialog passes the checks,
            // without confirming it.
            touch(person.findViewById(R.id.tv_exit));
            shownDialog();
        } finally {
            server.stop();
        }
    }

    /** Touches the control and opens the screen that it starts, which must be the expected one. */
    private static Activity go(Activity from, int control, Class<? extends Activity> expected) {
        touch(from.findViewById(control));
        return open(next(from, expected));
    }

    /**
     * Polls until an intent with a component is recorded. getNextStartedActivity removes each
     * intent it returns, so passed-over intents are consumed. The one-element array lets the
     * lambda hand the intent out.
     */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        TestSupport.await("start of " + expected.getSimpleName(), () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null; // permission requests are passed over
        });
        Intent intent = started[0];
        // Full class names are compared, so a wrong screen fails here with both names shown.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity open(Intent intent) {
        try {
            // Building from the captured intent gives the new screen the same extras. setup runs
            // create, start and resume, and makes the screen visible.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // One second of fake time lets posted layout and startup work run before the controls
            // are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            checkControls(screen.getWindow().getDecorView(), screen.getWindow().getDecorView());
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Dialog shownDialog() {
        // Returns the most recently created dialog, whether shown or not; the two asserts require
        // that one exists and is visible.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        assertTrue(dialog.isShowing());
        checkControls(dialog.getWindow().getDecorView(), dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Each shown control in the window has a size, lies on the screen (or in a list, scroll or page) and gets the touch at
     * its centre; a list that holds rows gets the touch on its last row of pixels too.
     */
    private static void checkControls(View root, View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // A clickable list with no rows is not checked itself, but the walk still descends into
        // its children below.
        if (view.isClickable() && !(view instanceof AbsListView && ((AbsListView) view).getCount() == 0)) {
            String name = name(view);
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            int[] point = centre(view);
            if (view instanceof AbsListView) {
                // Moves the point from the centre to the last pixel row. For example, height 400
                // at top 100 gives centre y 300, plus 199 = 499 = 100 + 400 - 1.
                point[1] += (view.getHeight() - 1) / 2;
            }
            // Inside a list, scroll view or pager, a control may lie outside the window. The
            // on-screen test is then dropped, and the covering test applies only when something is
            // hit.
            boolean scrolled = scrolls(view, root);
            if (!scrolled) {
                // Requires x in [0, width) and y in [0, height) of the root view.
                assertTrue(name + " is off the screen", point[0] < root.getWidth() && point[1] < root.getHeight()
                        && point[0] >= 0 && point[1] >= 0);
            }
            View hit = hit(root, point[0], point[1]);
            if (!scrolled || hit != null) {
                // Passes when the hit view is the control itself or lies inside it, for example a
                // clickable child of a clickable row.
                assertTrue(name + " is covered by " + (hit == null ? "nothing" : name(hit)), within(hit, view));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(root, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean within(View hit, View view) {
        // Climbs the parent chain from the hit view, and stops when the parent is no longer a
        // View, as at the top of the window.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    /** The clickable view that a touch at the point goes to: the topmost one drawn there. */
    private static View hit(View view, int x, int y) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when the view is clipped away completely, so such a view
        // can't take the touch.
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children draw on top; the first
            // clickable hit wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View inner = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (inner != null) {
                    return inner;
                }
            }
        }
        // A view that is not clickable, with no clickable child under the point, gives null, so
        // the parent's loop goes on to the siblings below it.
        return view.isClickable() ? view : null;
    }

    private static boolean scrolls(View view, View root) {
        // Checks the parent of each view from the control up to the root, so a control that is a
        // direct row or page counts too.
        for (View p = view; p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof AbsListView || p.getParent() instanceof ScrollView || p.getParent() instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        // Window coordinates match the decor view, which is the root that touch and hit work in.
        view.getLocationInWindow(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static String name(View view) {
        // Uses the resource entry name, such as "tv_exit", when the view has an id, otherwise its
        // class name.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** A finger down and up at the control's centre, sent to its window as the screen would. */
    private static void touch(View control) {
        assertNotNull(control);
        View root = control.getRootView();
        // The control is checked again just before the tap, since the screen may have changed
        // since it was opened.
        checkControls(root, control);
        int[] at = centre(control);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // The up event comes 50 ms after the down at the same point, so it reads as a tap rather
        // than a long press or a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Runs what the click posted to the main looper, such as starting the next activity.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
