/*
 * Builds the notification the floating player shows while it runs in the foreground. Where
 * notification channels exist, it first creates its low-importance channel.
 */
package bhg.apps.photo.cut.paste.Activity.Utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import bhg.apps.photo.cut.paste.R;

public class NotificationHelper {

    /**
     * The channel and the builder must use this same id, or on Android O and later the
     * notification has no channel to post to.
     */
    private static final String CHANNEL_ID = "floating_player";

    /**
     * The notification of the floating player's foreground start; its channel is created first on
     * Android O and later.
     */
    public static Notification createNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.popup), NotificationManager.IMPORTANCE_LOW);
            // Creating a channel that already exists with the same values performs no operation,
            // so this can run on every start.
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play)
                .setContentTitle(context.getString(R.string.app_name))
                .build();
    }
}
