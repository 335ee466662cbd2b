/*
 * Finishes a festival notification once its picture has loaded. The constructor keeps the builder,
 * festival data and notification manager; onImageLoaded fills in the festival title and
 * description, attaches the bitmap as a big picture and posts the result.
 */
package app.festival2;

import app.image.ImageLoadCallback;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.MiddleNotificationUtils;

public final class FestivalImageCallback extends ImageLoadCallback<Bitmap> {
    public final MiddleNotificationUtils utils;
    public final NotificationCompat.Builder builder;
    public final ResponseFestival festival;
    public final NotificationManager manager;

    @Override
    public final void onImageLoaded(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap)resource;
        // Passing null to bigLargeIcon hides the large icon while the notification is expanded, so
        // only the big picture shows.
        builder.setContentTitle(festival.getFestivalNoticeTitle()).setContentText(festival.getFestivalNoticeDescription()).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
        Notification notification = builder.build();
        // utils.importance is used as the notification id, so each post with the same value
        // replaces the earlier notification.
        manager.notify(utils.importance, notification);
    }

    public FestivalImageCallback(MiddleNotificationUtils utils, NotificationCompat.Builder builder, ResponseFestival festival, NotificationManager manager) {
        this.utils = utils;
        this.builder = builder;
        this.festival = festival;
        this.manager = manager;
    }
}
