/*
 * Checks two jobs that run outside any screen. After start-up work on the main looper, a device
 * token of at least 16 lowercase hex digits is stored. The map screen starts
 * AppStartAndNotificationService, and that service's onTaskRemoved broadcasts a
 * ServiceReceiverBean asking for the Bluetooth link to be dropped.
 */
package cn.tormebex.navigation.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.tormebex.navigation.services.AppStartAndNotificationService;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.utils.SPUtils;

/** Push registration at start-up, and the glasses let go when the app's task is swiped away. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void pushTokenIsRegisteredAtStart() {
        // Idling lets start-up work posted to the main looper finish before the token is read.
        shadowOf(Looper.getMainLooper()).idle();
        String token = SPUtils.getDeviceToken(RuntimeEnvironment.getApplication());
        assertTrue(token, token.matches("[0-9a-f]{16,}"));
    }

    @Test
    public void theMapStartsTheTaskWatcherWhichDisconnectsTheGlasses() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MapActivity.class).setup();
        boolean started = false;
        // Drains every started-service intent, because the map may start several services and the
        // watcher need not be the first.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started |= AppStartAndNotificationService.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(started);

        // A new service instance is created and onTaskRemoved is called on it directly; the last
        // broadcast sent is the one checked.
        Robolectric.buildService(AppStartAndNotificationService.class).create().get().onTaskRemoved(new Intent());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("com.tormebex.service.broadcast", last.getAction());
        assertTrue(((ServiceReceiverBean) last.getSerializableExtra("ServiceReceiverBean")).isDisconnectBluetooth());
    }
}
