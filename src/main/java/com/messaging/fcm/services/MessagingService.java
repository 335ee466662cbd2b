package com.messaging.fcm.services;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FilteringMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.messaging.fcm.beans.DialogBeans;

import java.util.Map;

import notify.launch.NotificationHelper;

/**
 * The app's push message service: the base class filters each message (app version, install
 * days, user and subscription); a message that passes arrives here and its data (title, body,
 * image, url or className) is shown as the message notification, which opens NActivity. A new
 * registration token is kept in the "fcm" preferences.
 */
public class MessagingService extends FilteringMessagingService {
    public static final String PREFS = "fcm";
    public static final String KEY_TOKEN = "token";

    @Override
    public void OooO0o(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.containsKey("body") ? data.get("body") : data.get("content");
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }
        DialogBeans message = new DialogBeans();
        message.setId(remoteMessage.getMessageId());
        message.setTitle(title);
        message.setContent(body);
        message.setImage(data.get("image"));
        message.setUrl(data.get("url"));
        message.setClassName(data.get("className"));
        NotificationHelper.show(this, message);
    }

    @Override
    public void OooO0oo(@NonNull String token) {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }
}
