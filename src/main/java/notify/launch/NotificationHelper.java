package notify.launch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.messaging.fcm.beans.DialogBeans;
import com.messaging.fcm.beans.LocalDialogBeans;
import com.messaging.fcm.ui.NActivity;
import com.telrovik.voice.day.all.R;

import app.notify.DialogManager;

/**
 * Local dialog messages: when the periodic work runs, one of the stored dialogs that is due is
 * picked (DialogManager), shown as the "message" notification and marked shown; its tap opens
 * NActivity, which shows the message.
 */
public final class NotificationHelper {
    public static final String TAG = "message";
    public static final int ID = 131072;
    public static final String CHANNEL_ID = "local_messages";

    private NotificationHelper() {
    }

    public static void onAppStart(Context context) {
        DialogManager manager = DialogManager.getInstance();
        LocalDialogBeans beans = manager.pickDialog();
        if (beans == null || beans.getNewsBean() == null) {
            return;
        }
        show(context, beans.getNewsBean());
        manager.markDialogShown(beans.getId());
    }

    /** Posts the notification of one dialog message (replacing an earlier one). */
    public static void show(Context context, DialogBeans dialog) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, NActivity.class);
        intent.putExtra(NActivity.KEY_DIALOG, dialog);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(dialog.getTitle())
                .setContentText(dialog.getContent())
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis());
        notificationManager.notify(TAG, ID, builder.build());
    }
}
