/*
 * One callback object serves three unrelated interfaces, and an int selector chooses the behaviour
 * of call and accept, while the two stored objects are cast according to that selector. In call,
 * selector 1 stores a platform message on a rewarded object and prefetches its media, and any
 * other value saves a recording as a system sound, then shows a rating dialog or a full-screen ad.
 * In accept, selector 3 hands a parse result to the extension parser and any other value hands it
 * to the video-clicks parser. attachCompleter ignores the selector, and callers must pass objects
 * whose types match the selector's casts.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import app.callbacks.ActionDispatcher;
import app.callbacks.FileCleanupTask;

import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.FileProvider;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.platform.rewarded.RewardedCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.RateDismissListener;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.coroutines.Deferred;

import platform.cache.PlatformMessageCache;

import app.ad.state.FullAdState;

import settings.SettingItem;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import ads.loader.AdManager;

public final class OooO00o_2 implements CallbackToFutureAdapter.Resolver, Action1, NonNullConsumer {
    /**
     * Selector: call tests only 1, accept tests only 3, and every other value takes each method's
     * default branch.
     */
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    @Override
    public final void call(Object input) {
        switch (this.OooO00o) {
            default: {
                MoreActivity activity = (MoreActivity) this.OooO0o;
                Record record = (Record) this.OooO0oO;
                SettingItem settingItem = (SettingItem) input;
                // A null input does nothing.
                if (settingItem != null) {
                    // Used as the RingtoneManager type: 1 is ringtone, 2 notification, 4 alarm.
                    int type = settingItem.type;
                    ContentValues values = new ContentValues();
                    values.put("title", record.getName());
                    String localPath = record.getLocalPath();
                    Uri uriForFile = FileProvider.getUriForFile(activity, "com.telrovik.voice.day.all.fileprovider",
                            new File(localPath));
                    // This content URI serves only to resolve the MIME type; the later writes use
                    // other URIs.
                    String mimeType = activity.getContentResolver().getType(uriForFile);
                    // A file name that tells no audio type falls back to the record's own type
                    // (".wav", ".aac"): the media store takes audio types only.
                    if (mimeType == null || !mimeType.startsWith("audio/")) {
                        mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(record.getType().replace(".", ""));
                    }
                    values.put("mime_type", mimeType);
                    boolean success = true;
                    // From API 29 the file is copied byte for byte into a new media entry instead
                    // of registering its path.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Copy the recording into a new MediaStore audio entry.
                        Uri uri = activity.getContentResolver()
                                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                        try (OutputStream stream = activity.getContentResolver().openOutputStream(uri)) {
                            File file = new File(record.getLocalPath());
                            // The whole file is read into one buffer sized from its length.
                            int length = (int) file.length();
                            byte[] data = new byte[length];
                            try {
                                BufferedInputStream fileStream = new BufferedInputStream(new FileInputStream(file));
                                fileStream.read(data, 0, length);
                                fileStream.close();
                                stream.write(data);
                                stream.close();
                                stream.flush();
                                // The default sound is set only after the bytes are written.
                                RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri);
                                Toast.makeText(activity, "set ringtone successfully", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                success = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            success = false;
                        }
                    } else {
                        // Register the file path directly with the media provider.
                        values.put("_data", record.getLocalPath());
                        // Exactly one flag is true for types 1, 2 or 4, and none is true for any
                        // other type.
                        values.put("is_ringtone", Boolean.valueOf(type == 1));
                        values.put("is_notification", Boolean.valueOf(type == 2));
                        values.put("is_alarm", Boolean.valueOf(type == 4));
                        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(record.getLocalPath());
                        try {
                            activity.getContentResolver()
                                    .delete(contentUri, "_data=?", new String[]{record.getLocalPath()});
                            Uri uri = activity.getContentResolver().insert(contentUri, values);
                            // A null insert result skips setting the default but still reports
                            // success.
                            if (uri != null) {
                                RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri);
                            }
                            Toast.makeText(activity, "set ringtone successfully", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            success = false;
                        }
                    }
                    // On success the rating dialog takes priority over the ad; on failure
                    // onActionFailed receives 3.
                    if (success) {
                        if (RateV2Dialog.shouldShowRateDialog()) {
                            RateV2Dialog.showWithCallback(activity, new RateDismissListener(activity));
                        } else {
                            if (activity.adMixManager == null) {
                                // The ad state is created once and reused by later calls on the
                                // same activity.
                                activity.adMixManager = new FullAdState();
                            }
                            activity.adMixManager.init("normalFull_mix", false, new FileCleanupTask(activity, 3));
                            AdManager.showFullAd(activity, activity.adMixManager);
                        }
                    } else {
                        activity.onActionFailed(3);
                    }
                }
                return;
            } case 1: {
                RewardedCustom rewardedCustom = (RewardedCustom) this.OooO0o;
                Action1 action = (Action1) this.OooO0oO;
                PlatformMessage message = (PlatformMessage) input;
                Intrinsics.checkNotNull(rewardedCustom, StringDecoder.decode(-66995389071958L));
                Intrinsics.checkNotNull(action, StringDecoder.decode(-67025453843030L));
                // The message is stored before prefetching, so the dispatcher built around the
                // same object can see it.
                rewardedCustom.platformMessage = message;
                PlatformMessageCache companion = PlatformMessageCache.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(-67068403515990L));
                companion.prefetchMedia(message, new ActionDispatcher(rewardedCustom, 2), action);
                return;
            }
        }
    }

    /**
     * Fields are assigned by position: the first object goes to OooO0o, the second to OooO0oO, and
     * the int becomes the selector.
     */
    public OooO00o_2(Object theWork, Object eventList, int otherCallback) {
        this.OooO00o = otherCallback;
        this.OooO0o = theWork;
        this.OooO0oO = eventList;
    }

    @Override
    public final void accept(Object input) {
        switch (this.OooO00o) {
            default: {
                // Forwards both stored lists together with the parse result.
                VideoClicksParser.OooO00o((List) this.OooO0o, (List) this.OooO0oO, (ParseResult) input);
                return;
            } case 3: {
                ExtensionParser.OooO0OO((Extension.Builder) this.OooO0o, (List) this.OooO0oO, (ParseResult) input);
                return;
            }
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer localCompleter) {
        // Hands the stored deferred value, the second object and the completer to the coroutine
        // adapter, then returns whatever that adapter returns as the future's tag.
        return CoroutineAdapterKt.OooO00o((Deferred) this.OooO0o, this.OooO0oO, localCompleter);
    }
}
