/*
 * Boots the app's guide screen under Robolectric against a StubServer on a free port, prints the
 * visible texts, the spoken texts and the next started screen, then checks that the guide moves on
 * to the user agreement and prints that screen too. The server starts before any screen is built
 * and is stopped in finally, so each run begins with emptied prefs and user table.
 */
package cn.tormebex.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.tormebex.navigation.ui.login.GuideTabActivity;
import cn.tormebex.navigation.ui.login.UserAgreementTabActivity;
import cn.tormebex.stubserver.StubServer;

/**
 * The start command (README "Start"): boots MyApplication and the launcher from the manifest against the server
 * stand-in, prints what each screen shows and where it goes next. A fresh install goes to the agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = TestSupport.startServer();
        try {
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity guide = Robolectric.buildActivity(GuideTabActivity.class).setup().get();
            // Advances the main looper by two seconds so that any delayed work the guide posts
            // runs before its next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            print(guide);
            // print only peeks at the queued intent, so it is still here for
            // getNextStartedActivity, which consumes it.
            Intent next = shadowOf(guide).getNextStartedActivity();
            assertEquals(UserAgreementTabActivity.class.getName(), next.getComponent().getClassName());
            // The agreement screen is built from the guide's own intent, so it gets whatever
            // extras the guide put on it.
            print(Robolectric.buildActivity(UserAgreementTabActivity.class, next).setup().get());
        } finally {
            server.stop();
        }
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + texts);
        System.out.println("spoken: " + TestSupport.spoken());
        Intent next = shadowOf(activity).peekNextStartedActivity();
        System.out.println("next: " + (next == null ? "-" : next.getComponent().getClassName()));
    }

    /**
     * A depth-first walk of the view tree: a view that is not VISIBLE is skipped with all its
     * children, and an empty TextView adds nothing, so texts holds the visible non-empty labels in
     * layout order.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
