package cn.tormebex.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.ui.assistant.blind.AVChatKit;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.stubserver.StubServer;

/** Shared by the job tests: the server stand-in on a free port, waiting for replies, the spoken texts. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the server stand-in and points every HTTP client at it; stop it in @After. Also empties the
     * stored prefs and the user table, and clears the call kit's launching flag (a guide screen that no
     * test destroys leaves it set), as on a fresh install: SpUtils and DatabaseUtils keep the first
     * test's context for the whole JVM.
     */
    public static StubServer startServer() throws Exception {
        storedPrefs().edit().clear().commit();
        DatabaseUtils.getInstance().deleteUserInfo();
        AVChatKit.setMainTaskLaunching(false);
        StubServer server = StubServer.start(0);
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** The prefs file that SpUtils writes through the first test's context. */
    public static SharedPreferences storedPrefs() throws Exception {
        Field context = SpUtils.class.getDeclaredField("context");
        context.setAccessible(true);
        return ((Context) context.get(null)).getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Idles the main looper (where replies arrive) until the condition holds; fails after 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        await(what, 10, condition);
    }

    /** As above, for conditions that take real time (screens that count seconds on their own threads). */
    public static void await(String what, int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** A GPS fix 2 s after the last one (location clients ask for one every 2 s), handed to the app at once. */
    public static void fix(double lat, double lon) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts given to the speech synthesizer stand-in so far, in order. */
    public static List<String> spoken() {
        List<String> texts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            if (item.msg.startsWith("speak: ")) {
                texts.add(item.msg.substring(7));
            }
        }
        return texts;
    }
}
