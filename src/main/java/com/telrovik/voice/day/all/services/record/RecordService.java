/*
 * Runs audio recording as a foreground service. onStartCommand reads an integer "key_operate"
 * extra and drives a RecordUtils instance through start, pause, resume, save, discard and marker
 * commands. Each outcome becomes a Message for the main-looper RecordHandler, which posts an event
 * object on the default EventBus and rebuilds the custom notification. The notification's pause
 * button sends a "record.record" broadcast back to the inner RecordReceiver, which toggles the
 * same state. recordUtils, segments and elapsedMillis are shared by these paths. onCreate must run
 * first, since it creates recordUtils, the notification channel and the receiver that onDestroy
 * later unregisters.
 */
package com.telrovik.voice.day.all.services.record;

import helpers.AppUtils;

import strings.StringUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.services.VoiceService;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.ui.activity.RecordEnterActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import com.telrovik.voice.day.all.utils.record.RecordUtils.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import callbacks.RecordCallback;
import app.codec.StringDecoder;
import app.model.DoubleList;
import app.model.EntryList;
import app.model.IndexedLabel;
import app.model.IntLongPair;
import app.db.gen.Label;
import app.stats5.EventReporter;
import app.ads.tasks.FullAdTask;

/**
 * All state is held in public fields, which RecordHandler and RecordReceiver read through
 * RecordService.this.
 */
public class RecordService extends Service {
    public static final int DEFAULT_FLAG = 0;
    public static final int initFlag = 0;
    public Notification notification;
    public NotificationManager notificationManager;
    /**
     * onCreate and updateNotification both use this id and name, so the placeholder notification
     * and the custom one go to one channel.
     */
    public String channelId = "test";
    public String channelName = "NotificationChannel";
    public RemoteViews remoteViews;
    public RecordReceiver receiver;
    public IntentFilter intentFilter;
    public Thread workerThread;
    public RecordUtils recordUtils;
    /**
     * Raw list of Label markers, each holding the data size at the moment it was added. It is
     * created on the first marker command (22) and cleared and set to null on discard (19) or on a
     * stop request while not recording. Message 5 sends the whole list.
     */
    public ArrayList segments;


    /**
     * Bound to the main looper, so every EventBus post and notification rebuild triggered from
     * onStartCommand or the receiver runs on the main thread. The what codes are: 1 a list
     * payload, 2 progress, 3 a notification refresh, 4 a state change, 5 a marker result.
     */
    public final class RecordHandler extends Handler {
        RecordHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            EntryList toSend;
            switch (message.what) {
                case 1:
                    // message.obj must be a List here, or the cast throws on the main thread.
                    EventBus.getDefault().post(new DoubleList((List) message.obj));
                    return;
                case 2:
                    if (RecordService.this.recordUtils != null) {
                        // Posts elapsedMillis with the current data size. It is skipped once
                        // onDestroy has set recordUtils to null.
                        EventBus.getDefault().post(new IntLongPair(RecordService.this.elapsedMillis, RecordService.this.recordUtils.getDataSize()));
                        return;
                    }
                    return;
                case 3:
                    RecordService.updateNotification(RecordService.this);
                    return;
                case 4:
                    if (RecordService.this.recordUtils != null) {
                        EventBus dispatcher = EventBus.getDefault();
                        int i = message.arg1;
                        Object obj = message.obj;
                        // arg1 is the state code chosen by the sender: 16 after start or resume or
                        // while recording, 17 after pause, 18 after save, 19 after discard, 21
                        // when there was nothing to stop. obj is the file name when one is set.
                        // The frame count computed at setup goes along.
                        dispatcher.post(new IndexedLabel(i, obj != null ? (String) obj : null, RecordService.this.recordUtils == null ? 1024 : RecordService.this.recordUtils.frameCount));
                    }
                    // Rebuilt after every state change so the time and the pause or resume icon
                    // follow the new status. It does nothing once recordUtils is null.
                    RecordService.updateNotification(RecordService.this);
                    return;
                case 5:
                    // arg1 is 0 when no new marker was added
                    if (message.arg1 != 0) {
                        // The full marker list is sent, not only the new marker, and the receiver
                        // gets null when the marker was rejected.
                        toSend = new EntryList(RecordService.this.segments);
                    } else {
                        toSend = new EntryList(null);
                    }
                    EventBus.getDefault().post(toSend);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Builds fresh RemoteViews on every call and formats elapsedMillis as HH:MM:SS. Each part
     * below 10 gets a leading "0". For example, 3725000 ms gives 3725 s: seconds 3725 % 60 = 5,
     * minutes 62 % 60 = 2, hours 1, so "01:02:05". Hours are not capped, so 100 hours or more
     * prints three digits.
     */
    public static void updateNotification(RecordService service) {
        if (service.recordUtils != null) {
            service.remoteViews = new RemoteViews(service.getPackageName(), R.layout.notification_record);
            String str = "00:00:00";
            int i = service.elapsedMillis / 1000;
            // Anything under one second, or negative, stays at "00:00:00".
            if (i <= 0) {
                str = "00:00:00";
            } else {
                int i2 = i % 60;
                int i3 = i / 60;
                int i4 = i3 % 60;
                int i5 = i3 / 60;
                StringBuilder sb = new StringBuilder();
                sb.append(i5 >= 10 ? Integer.valueOf(i5) : StringUtils.concat("0", i5));
                sb.append(":");
                sb.append(i4 >= 10 ? Integer.valueOf(i4) : StringUtils.concat("0", i4));
                sb.append(":");
                sb.append(i2 >= 10 ? Integer.valueOf(i2) : StringUtils.concat("0", i2));
                str = sb.toString();
            }
            service.remoteViews.setTextViewText(R.id.time, str);
            // The button shows the pause icon only while recording. Paused or any other status
            // shows resume.
            if (service.recordUtils.status == Status.STATUS_START) {
                service.remoteViews.setImageViewResource(R.id.pause, R.mipmap.record_notify_pause);
            } else {
                service.remoteViews.setImageViewResource(R.id.pause, R.mipmap.record_notify_resume);
            }
            // Request code 1028 and the "record.record" action reach RecordReceiver, which toggles
            // pause and resume.
            PendingIntent activity = PendingIntent.getBroadcast(service, 1028, new Intent("record.record"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            service.remoteViews.setOnClickPendingIntent(R.id.pause, activity);
            // The save button opens RecordEnterActivity with the current file name. Its own
            // request code 1029, together with FLAG_UPDATE_CURRENT, makes each rebuild replace the
            // stored name.
            Intent intent4 = new Intent(service, RecordEnterActivity.class);
            intent4.putExtra("key_name", service.recordUtils.fileName);
            service.remoteViews.setOnClickPendingIntent(R.id.vtt_btn_save, PendingIntent.getActivity(service, 1029, intent4, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            // Tapping the notification body opens MainActivity.
            PendingIntent activity2 = PendingIntent.getActivity(service, 2, new Intent(service, MainActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(service.channelId, service.channelName, 2);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(-65536);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(1);
                NotificationManager notificationManager2 = (NotificationManager) service.getSystemService("notification");
                notificationManager2.createNotificationChannel(notificationChannel);
                Notification.Builder builder = new Notification.Builder(service, service.channelId);
                builder.setContentIntent(activity2).setCustomContentView(service.remoteViews).setShowWhen(false).setSmallIcon(R.mipmap.record_notify_small).setColor(Color.parseColor("#FF7F839F")).setOngoing(true).build();
                service.notification = builder.build();
            } else {
                NotificationCompat.Builder builder2 = new NotificationCompat.Builder(service, service.channelId);
                builder2.setCustomContentView(service.remoteViews).setContentIntent(activity2).setSmallIcon(R.mipmap.record_notify_small).setColor(Color.parseColor("#FF7F839F")).setOngoing(true).build();
                service.notification = builder2.build();
            }
            // 32 is Notification.FLAG_NO_CLEAR, so the user cannot swipe the notification away.
            // The assignment replaces the flags the builder set rather than adding to them.
            service.notification.flags = 32;
            // Id 1 is the id given to startForeground, so this replaces the placeholder
            // notification in place.
            service.notificationManager.notify(1, service.notification);
        }
    }

    @Override
    public final void onCreate() {
        // The language is applied before super.onCreate and before any strings are read for the
        // notification.
        AppUtils.updateLanguage(this);
        super.onCreate();
        this.notificationManager = (NotificationManager) getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            this.notificationManager.createNotificationChannel(new NotificationChannel(this.channelId, this.channelName, 2));
        }
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.record_notify_small).setColor(Color.parseColor("#FF7F839F")).
                setContentTitle(getString(R.string.app_name)).setContentText("the recorder is running...");
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(this.channelId);
        }
        // The service enters the foreground at once with a plain notification, under the id that
        // updateNotification later reuses.
        startForeground(1, builder.build());
        this.recordUtils = new RecordUtils(this);
        this.receiver = new RecordReceiver();
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("record.record");
        this.intentFilter.addAction("record.save");
        this.intentFilter.addAction("record.language");
        // The receiver handles the notification's pause button and language changes. It is registered
        // here and unregistered in onDestroy, so the two must stay paired.
        // Only this app sends these (the notification button, the language screen), so the
        // receiver is not exported; API 33+ requires saying so.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.receiver, this.intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.receiver, this.intentFilter);
        }
        // The FullAdTask runs off the main thread. onDestroy interrupts it if it is still alive.
        this.workerThread = new Thread(new FullAdTask(this, 4));
        this.workerThread.start();
        EventReporter.reportEventWithTwoValues("normal_page", "record_notification", "page", "interaction", "display");
    }

    /**
     * Created with the instance, before onCreate, so messages sent from any lifecycle method run
     * on the main looper.
     */
    public RecordHandler handler = new RecordHandler(Looper.getMainLooper());

    @Override
    public final void onDestroy() {
        // The teardown order matters. Setting recordUtils to null makes later handler messages,
        // notification rebuilds and receiver broadcasts skip their work.
        if (this.workerThread != null && this.workerThread.isAlive()) {
            this.workerThread.interrupt();
            this.workerThread = null;
        }
        if (this.recordUtils != null) {
            this.recordUtils = null;
        }
        // Pairs with the registration in onCreate. Unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(this.receiver);
        try {
            if (this.notificationManager != null) {
                // Removes the custom notification, which shares id 1 with the foreground one.
                this.notificationManager.cancel(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For pro users, VoiceService is started as this service ends.
        if (UserManager.getInstance().isProUser() && UserManager.getInstance().isProUser()) {
            try {
                startService(new Intent(this, VoiceService.class));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Milliseconds shown in the notification timer and sent with progress events. The notification
     * shows whole seconds only.
     */
    public int elapsedMillis = 0;

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        Message message;
        int intExtra = intent.getIntExtra("key_operate", 16);
        if (intExtra == 22) {
            if (this.recordUtils != null) {
                Status statusVar = this.recordUtils.status;
                if (!(statusVar == Status.STATUS_NO_READY || statusVar == Status.STATUS_STOP)) {
                    if (this.segments == null) {
                        this.segments = new ArrayList();
                    }
                    int added = 1;
                    // A new marker is only added when it is far enough from the previous one
                    if (this.segments.size() <= 0 || this.recordUtils.getDataSize() - ((Label) this.segments.get(this.segments.size() - 1)).position > (long) RecordUtils.getSampleRate() * (RecordUtils.getChannelMode() == 49 ? 2 : 1) * 2L) {
                        Label segment = new Label();
                        segment.position = this.recordUtils.getDataSize();
                        this.segments.add(segment);
                    } else {
                        added = 0;
                    }
                    Message message2 = new Message();
                    message2.what = 5;
                    message2.arg1 = added;
                    this.handler.sendMessage(message2);
                }
            }
        } else if (intExtra == 20) {
            // A stop request while not recording reports 21, drops the markers and ends the
            // service. While recording or paused, it only reports the current state with the file
            // name and changes nothing.
            Status currentStatus = this.recordUtils != null ? this.recordUtils.status : null;
            if (this.recordUtils == null || currentStatus == Status.STATUS_NO_READY || currentStatus == Status.STATUS_STOP) {
                message = new Message();
                message.what = 4;
                message.arg1 = 21;
                this.handler.sendMessage(message);
                if (this.segments != null) {
                    this.segments.clear();
                    this.segments = null;
                }
                stopSelf();
            } else if (currentStatus == Status.STATUS_START) {
                message = new Message();
                message.what = 4;
                message.arg1 = 16;
                message.obj = this.recordUtils.fileName;
                this.handler.sendMessage(message);
            } else {
                message = new Message();
                message.what = 4;
                message.arg1 = 17;
                message.obj = this.recordUtils.fileName;
                this.handler.sendMessage(message);
            }
        } else if (this.recordUtils.status == Status.STATUS_NO_READY) {
            String stringExtra = intent.getStringExtra("key_pcm_name");
            RecordUtils recordUtils2 = this.recordUtils;
            com.applovin.exoplayer2.a.o00000O0_2 recordListener = new com.applovin.exoplayer2.a.o00000O0_2(this);
            // Any AudioRecord left from an earlier setup is released first. A release error is
            // printed and the field is cleared anyway.
            if (recordUtils2.audioRecord != null) {
                try {
                    recordUtils2.audioRecord.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                recordUtils2.audioRecord = null;
            }
            // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT. A result of -2
            // (AudioRecord.ERROR_BAD_VALUE) means the rate is unsupported, so 44100 is tried and
            // stored. If that also fails, a 4096-byte buffer is used.
            recordUtils2.minBufferSize = AudioRecord.getMinBufferSize(RecordUtils.getSampleRate(), RecordUtils.getChannelConfig(), 2);
            if (recordUtils2.minBufferSize == -2) {
                recordUtils2.minBufferSize = AudioRecord.getMinBufferSize(44100, RecordUtils.getChannelConfig(), 2);
                RecordUtils.setSampleRate(44100);
                if (recordUtils2.minBufferSize == -2) {
                    recordUtils2.minBufferSize = 4096;
                }
            }
            try {
                int source = RecordUtils.getAudioSource();
                // Source 32 maps to 0 (MediaRecorder.AudioSource.DEFAULT), 34 maps to 5
                // (CAMCORDER), and everything else maps to 1 (MIC).
                recordUtils2.audioRecord = new AudioRecord(source != 32 ? source != 34 ? 1 : 5 : 0, RecordUtils.getSampleRate(), RecordUtils.getChannelConfig(), 2, recordUtils2.minBufferSize);
            } catch (Exception e2) {
                // Only when the constructor throws does this retry at 44100 and store that rate. A
                // second failure propagates out of onStartCommand.
                int source = RecordUtils.getAudioSource();
                recordUtils2.audioRecord = new AudioRecord(source != 32 ? source != 34 ? 1 : 5 : 0, 44100, RecordUtils.getChannelConfig(), 2, recordUtils2.minBufferSize);
                RecordUtils.setSampleRate(44100);
            }
            String str2 = StringDecoder.decode(-28273610413802L);
            // Output format 17 selects a different file suffix.
            if (RecordUtils.getOutputFormat() == 17) {
               str2 = StringDecoder.decode(-28295085250282L);
            }
            File file = new File(RecordUtils.getFilePath(recordUtils2.directory, stringExtra, str2));
            int i3 = 1;
            String tmp = stringExtra;
            // Each attempt is built from the original name plus a counter starting at 1, not from
            // the previous attempt, until a path that doesn't exist is found.
            while (file.exists()) {
                tmp = new StringBuilder(stringExtra).append(StringDecoder.decode(-28316560086762L))
                        .append(i3).append(StringDecoder.decode(-28325150021354L)).toString();
                file = new File(RecordUtils.getFilePath(recordUtils2.directory, tmp, str2));
                i3 = i3 + 1;
            }
            stringExtra = tmp;
            recordUtils2.fileName = stringExtra;
            recordUtils2.recordedLength = 0;
            // The frame count is the number of frames in the minimum buffer: its size over the
            // channel count times 2 bytes per 16-bit sample.
            recordUtils2.frameCount = recordUtils2.minBufferSize / (RecordUtils.getChannelCount() * 2);
            recordUtils2.listener = recordListener;
            // Every field is filled before the status leaves STATUS_NO_READY and startRecord is
            // called, so later commands take the control branches instead of setting up again.
            recordUtils2.status = Status.STATUS_READY;
            this.recordUtils.startRecord();
            EventReporter.reportEvent("S_RECORD_START");
            EventReporter.reportEventWithTwoValues("normal_page", "home_page", "start_record", "interaction", "click");
            message = new Message();
            message.what = 4;
            message.arg1 = 16;
            // The name goes with the start, so a screen whose name was cleared meanwhile gets it back.
            message.obj = this.recordUtils.fileName;
            this.handler.sendMessage(message);
        } else {
            message = new Message();
            // The message is prepared before the switch. Codes and states that match no case send
            // nothing.
            message.what = 4;
            switch (intExtra) {
                case 16:
                    // This is the same toggle as the notification button: recording pauses and
                    // paused resumes. Any other status is left alone.
                    switch (this.recordUtils.status) {
                        case STATUS_START:
                            this.recordUtils.pauseRecord();
                            EventReporter.reportEventWithTwoValues("normal_page", "home_page", "pause_record", "interaction", "click");
                            message.arg1 = 17;
                            this.handler.sendMessage(message);
                            break;
                        case STATUS_PAUSE:
                            this.recordUtils.startRecord();
                            EventReporter.reportEventWithTwoValues("normal_page", "home_page", "start_record", "interaction", "click");
                            message.arg1 = 16;
                            this.handler.sendMessage(message);
                            break;
                    }
                    break;
                case 17:
                    // Code 17 only pauses. If not recording, it does nothing and sends no message.
                    if (this.recordUtils.status == Status.STATUS_START) {
                        this.recordUtils.pauseRecord();
                        EventReporter.reportEventWithTwoValues("normal_page", "home_page", "pause_record", "interaction", "click");
                        message.arg1 = 17;
                        this.handler.sendMessage(message);
                        break;
                    } else {
                        break;
                    }
                case 18:
                    String stringExtra2 = intent.getStringExtra("key_record_name");
                    // Recording is stopped before it is finished with save set to true. The given
                    // name goes both to finishRecord and to the RecordCallback.
                    this.recordUtils.stopRecord();
                    this.recordUtils.finishRecord(this, true, stringExtra2, new RecordCallback(this, stringExtra2));
                    message.arg1 = 18;
                    this.handler.sendMessage(message);
                    stopSelf();
                    break;
                case 19:
                    // Finishes with save set to false and no name or callback, then drops the
                    // markers and ends the service.
                    this.recordUtils.stopRecord();
                    this.recordUtils.finishRecord(this, false, null, null);
                    message.arg1 = 19;
                    this.handler.sendMessage(message);
                    if (this.segments != null) {
                        this.segments.clear();
                        this.segments = null;
                    }
                    stopSelf();
                    break;
            }
        }
        return START_NOT_STICKY;
    }


    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    public final class RecordReceiver extends BroadcastReceiver {
        RecordReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A broadcast without an action throws here.
            Objects.requireNonNull(action);
            if (action.equals("record.record")) {
                // This mirrors command 16 from onStartCommand, but checks for null because
                // broadcasts can arrive after onDestroy has cleared recordUtils.
                if (RecordService.this.recordUtils != null) {
                    switch (RecordService.this.recordUtils.status) {
                        case STATUS_START:
                            RecordService.this.recordUtils.pauseRecord();
                            EventReporter.reportEventWithTwoValues("normal_page", "home_page", "pause_record", "interaction", "click");
                            Message message = new Message();
                            message.what = 4;
                            message.arg1 = 17;
                            RecordService.this.handler.sendMessage(message);
                            return;
                        case STATUS_PAUSE:
                            RecordService.this.recordUtils.startRecord();
                            EventReporter.reportEventWithTwoValues("normal_page", "home_page", "start_record", "interaction", "click");
                            Message message2 = new Message();
                            message2.what = 4;
                            message2.arg1 = 16;
                            RecordService.this.handler.sendMessage(message2);
                            return;
                        default:
                            return;
                    }
                }
            } else if (action.equals("record.language")) {
                // The language is reapplied before the rebuild so the notification is recreated
                // under the new locale.
                AppUtils.updateLanguage(RecordService.this);
                RecordService.updateNotification(RecordService.this);
            }
        }
    }
}
