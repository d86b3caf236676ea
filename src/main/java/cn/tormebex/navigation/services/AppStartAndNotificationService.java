/*
 * Background service that tells the rest of the app to drop its Bluetooth connection when the user
 * removes the app's task, and that can promote itself to a foreground service with an ongoing
 * notification. Task removal is reported by broadcasting a ServiceReceiverBean with its disconnect
 * flag set. updateServiceNotification builds a channel-based notification on API 26 and above, and
 * a custom-layout notification below that. Both paths use notification id 1, so calling it again
 * replaces the shown notification.
 */
package cn.tormebex.navigation.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.ui.map.MapActivity;

public class AppStartAndNotificationService extends Service {

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // The bean travels as an intent extra under the key "ServiceReceiverBean", so receivers
        // must register for this exact action string and read that key.
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        serviceReceiverBean.setDisconnectBluetooth(true);
        Intent intent = new Intent("com.tormebex.service.broadcast");
        intent.putExtra("ServiceReceiverBean", serviceReceiverBean);
        sendBroadcast(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    //前台服务
    public void updateServiceNotification() {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            // Now we can initialize the ForegroundService
            String channelID = "fore_service";
            String channelName = "视友圈";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // From API 26 a notification must name an existing channel, so the channel is created
            // first; creating it again with the same id and values has no effect.
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            Intent mIntent = new Intent(this, MapActivity.class);
            // Tapping the notification opens MapActivity.
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, mIntent, 0);
            Notification notification = new NotificationCompat.Builder(this, channelID)
                    .setContentTitle("视友圈")
                    .setContentText("正在运行")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.app_logo)
                    .setContentIntent(mPendingIntent)
                    .build();
            startForeground(1, notification);
        } else {
            // Below API 26 there are no channels. The custom layout's cancel button sends the
            // "cancel_notification" broadcast, which whoever handles it must listen for.
            Intent it = new Intent("cancel_notification");                                                 //点击取消发送此Action
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, it, 0);
            RemoteViews rv = new RemoteViews(this.getPackageName(), R.layout.custom_notification);        //自定义Notification布局
            rv.setTextViewText(R.id.notification_title, "视友圈");
            rv.setTextViewText(R.id.notification_time, "正在运行");
            rv.setOnClickPendingIntent(R.id.notification_cancel, pi);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(R.drawable.app_logo);                 //必须设置
            builder.setContent(rv);
            startForeground(1, builder.build());
        }
    }
}
