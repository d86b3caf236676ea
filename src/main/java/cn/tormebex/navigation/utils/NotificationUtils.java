/*
 * Builds the notification shown during background location. On Android 8.0 and later it first
 * registers a low-importance channel, because notifications there must name a channel. It then
 * builds a notification on that channel, using the app's launcher icon and label as the small icon
 * and title.
 */
package cn.tormebex.navigation.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/** The notification shown while navigation keeps locating in the background. */
public class NotificationUtils {

    private static final String CHANNEL_ID = "navigation_location";

    public static Notification buildNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does not reset its importance or the user's
            // settings, so calling this on every build does no harm.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "导航", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("正在后台导航定位")
                .build();
    }
}
