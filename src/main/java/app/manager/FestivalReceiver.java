/*
 * Handles one recognised broadcast action. It records pro or non-pro state in PreferenceStore.
 * When the stored festival version differs from FestivalVersion.current(), it clears banner and
 * dialog counters. For non-pro users whose stored notice version differs, it builds a notice
 * notification for the first festival in its notice window and hands it to FestivalImageCallback
 * through a Glide bitmap load. Each handled broadcast ends with cacheFestivalImages, which
 * preloads or caches the artwork of running festivals. All of it reads shared PreferenceStore
 * values and needs AppEnvironment.init to have run.
 */
package app.manager;

import app.festival2.FestivalHelper;
import app.festival2.FestivalImageCallback;
import app.festival2.FestivalVersion;
import app.festival2.ImagePreloader;
import app.festival2.PreferenceStore;
import app.stats5.EventReporter;
import app.codec.LongKeyDecoder;
import app.icons.AppIcons;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.github.dranorix.activity.NotificationEnterActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.MiddleNotificationUtils;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import static app.strings.StringLookup.lookup;

public final class FestivalReceiver extends BroadcastReceiver {

    public static void cacheFestivalImages() {
        long lastCheck = PreferenceStore.getInstance().getLong(lookup(-20837006385326L));
        // Work happens only when more than 24 hours in milliseconds separate now from the stored
        // time; e.g. a check 30 hours ago passes, one 20 hours ago returns at once.
        if (System.currentTimeMillis() - lastCheck > TimeUnit.DAYS.toMillis(1)) {
            List<ResponseFestival> festivals = FestivalHelper.loadFestivals();
            ArrayList<ResponseFestival> active = new ArrayList<>();
            for (ResponseFestival f : festivals) {
                // A festival counts as running when begin <= now <= end, both ends inclusive.
                if (f.getFestivalBeginDate() <= System.currentTimeMillis() && System.currentTimeMillis() <= f.getFestivalEndDate()) {
                    active.add(f);
                }
            }
            Iterator<ResponseFestival> it = active.iterator();
            while (it.hasNext()) {
                ResponseFestival rf = it.next();
                // The try wraps one festival, so an exception there is printed and the loop
                // continues with the next festival.
                try {
                    if (!TextUtils.isEmpty(rf.getFestivalBannerPic())) {
                        // Banner, dialog, icon and page header URLs that FestivalHelper.isZipUrl
                        // accepts go to cacheAnimationZip, others to ImagePreloader; notice,
                        // background and month and year sub images are only ever preloaded, and
                        // empty URLs are skipped.
                        if (FestivalHelper.isZipUrl(rf.getFestivalBannerPic()))
                            FestivalHelper.cacheAnimationZip(rf.getFestivalBannerPic());
                        else
                            ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalBannerPic());
                    }
                    if (!TextUtils.isEmpty(rf.getFestivalNoticePic()))
                        ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalNoticePic());
                    if (!TextUtils.isEmpty(rf.getFestivalPageBackground()))
                        ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalPageBackground());
                    if (!TextUtils.isEmpty(rf.getFestivalDialogPic())) {
                        if (FestivalHelper.isZipUrl(rf.getFestivalDialogPic()))
                            FestivalHelper.cacheAnimationZip(rf.getFestivalDialogPic());
                        else
                            ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalDialogPic());
                    }
                    if (!TextUtils.isEmpty(rf.getFestivalIconPic())) {
                        if (FestivalHelper.isZipUrl(rf.getFestivalIconPic()))
                            FestivalHelper.cacheAnimationZip(rf.getFestivalIconPic());
                        else
                            ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalIconPic());
                    }
                    if (!TextUtils.isEmpty(rf.getFestivalPageHeader())) {
                        if (FestivalHelper.isZipUrl(rf.getFestivalPageHeader()))
                            FestivalHelper.cacheAnimationZip(rf.getFestivalPageHeader());
                        else
                            ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalPageHeader());
                    }
                    if (!TextUtils.isEmpty(rf.getFestivalMonthSub()))
                        ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalMonthSub());
                    if (!TextUtils.isEmpty(rf.getFestivalYearSub()))
                        ImagePreloader.preload(AppEnvironment.getInstance().getContext(), rf.getFestivalYearSub());
                } catch (Exception e) { e.printStackTrace(); }
            }
            // The timestamp is written after the loop even when some festivals threw, and only
            // when the day check passed.
            PreferenceStore.getInstance().putLong(lookup(-20944380567726L), System.currentTimeMillis());
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        int actionIndex = -1;
        // The switch compares String.hashCode first and then confirms with equals, since different
        // strings can share a hash.
        int hashCode = action.hashCode();
        if (hashCode != -2128145023) {
            if (hashCode == -1454123155 && action.equals(lookup(-19119019466926L))) {
                actionIndex = 0;
            }
        } else if (action.equals(lookup(-19256458420398L))) {
            actionIndex = 1;
        }
        // Only the first matched action does any work; the second is recognised but ignored.
        if (actionIndex == 0) {
            // requireNonNull on the store makes the handler throw if AppEnvironment.init has not
            // run.
            Objects.requireNonNull(AppEnvironment.getInstance().store);
            // Pro users get 1 committed under a key; for non-pro users, 2 is committed only when
            // the int read under a key is 1. A null editor skips the write, and null prefs read as
            // 0.
            if (App.checkProStatus()) {
                PreferenceStore prefs = PreferenceStore.getInstance();
                String key = lookup(-19398192341166L);
                Objects.requireNonNull(prefs);
                SharedPreferences.Editor editor = PreferenceStore.editor;
                if (editor != null) {
                    editor.putInt(key, 1).commit();
                }
                lookup(-19484091687086L); LongKeyDecoder.log();
            } else {
                PreferenceStore prefs = PreferenceStore.getInstance();
                String key = lookup(-19531336327342L);
                Objects.requireNonNull(prefs);
                SharedPreferences preferences = PreferenceStore.prefs;
                if ((preferences != null ? preferences.getInt(key, 0) : 0) == 1) {
                    PreferenceStore prefs1 = PreferenceStore.getInstance();
                    String key1 = lookup(-19617235673262L);
                    Objects.requireNonNull(prefs1);
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    if (editor != null) {
                        editor.putInt(key1, 2).commit();
                    }
                }
                lookup(-19703135019182L); LongKeyDecoder.log();
            }
            // A version mismatch, e.g. stored 3 against current 4, resets both count maps to empty
            // and stores the current version.
            if (PreferenceStore.getInstance().getLong(lookup(-19746084692142L)) != FestivalVersion.current()) {
                FestivalHelper.saveBannerCounts(new HashMap<>());
                FestivalHelper.saveDialogCounts(new HashMap<>());
                PreferenceStore.getInstance().putLong(lookup(-19883523645614L), FestivalVersion.current());
            }
            Objects.requireNonNull(AppEnvironment.getInstance().store);
            // Pro status is checked again, so pro users only log here and never reach the
            // notification.
            if (App.checkProStatus()) {
                lookup(-20020962599086L); LongKeyDecoder.log();
            } else if (PreferenceStore.getInstance().getLong(lookup(-20081092141230L)) != FestivalVersion.current()) {
                List<ResponseFestival> festivalList = FestivalHelper.loadFestivals();
                ResponseFestival targetFestival = null;
                // The first festival in list order whose notice window includes now wins; later
                // overlapping ones are ignored.
                for (ResponseFestival f : festivalList) {
                    if (f.getFestivalNoticeBegin() <= System.currentTimeMillis() && System.currentTimeMillis() <= f.getFestivalNoticeEnd()) {
                        targetFestival = f;
                        break;
                    }
                }
                // Three cases log and skip the notification: no festival in its notice window, a
                // notice switch of 0, or a failed isUserTypeMatch.
                if (targetFestival == null) { lookup(-20291545538734L); LongKeyDecoder.log(); }
                else if (targetFestival.getFestivalNoticeSwitch() == 0) { lookup(-20330200244398L); LongKeyDecoder.log(); }
                else if (!FestivalHelper.isUserTypeMatch(targetFestival)) { lookup(-20364559982766L); LongKeyDecoder.log(); }
                else {
                    // The getTracker results are discarded; both events go through EventReporter's
                    // static methods before the notification is built.
                    AppEnvironment.getInstance().getTracker(); EventReporter.reportEvent(lookup(-20411804623022L));
                    AppEnvironment.getInstance().getTracker(); EventReporter.reportEventWithTwoValues(lookup(-20480524099758L), lookup(-20544948609198L), lookup(-20583603314862L) + targetFestival.getFestivalName(), lookup(-20617963053230L), lookup(-20669502660782L));
                    MiddleNotificationUtils notificationUtils = new MiddleNotificationUtils(AppEnvironment.getInstance().getContext());
                    NotificationManager notificationManager = (NotificationManager) notificationUtils.context.getSystemService(lookup(-10541969776814L));
                    Intent intent1 = new Intent(notificationUtils.context, NotificationEnterActivity.class);
                    intent1.putExtra(lookup(-10597804351662L), 256);
                    // putExtra only accepts the festival if ResponseFestival is Parcelable or
                    // Serializable, so NotificationEnterActivity receives the whole object.
                    intent1.putExtra(lookup(-10636459057326L), targetFestival);
                    // The notification id as request code replaces earlier pending intents.
                    PendingIntent pendingIntent = PendingIntent.getActivity(notificationUtils.context, notificationUtils.importance, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationUtils.context, notificationUtils.channelId).setWhen(System.currentTimeMillis());
                    AppEnvironment.getInstance().getTracker();
                    NotificationCompat.Builder builder1 = builder.setSmallIcon(R.mipmap.ic_launcher);
                    Objects.requireNonNull(AppEnvironment.getInstance().store);
                    Resources resources = App.sInstance.getResources();
                    AppEnvironment.getInstance().getTracker();
                    // setAutoCancel(true) dismisses the notification when the user taps it, which
                    // fires the pending intent.
                    NotificationCompat.Builder builder2 = builder1.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)).setAutoCancel(true).setContentIntent(pendingIntent).setDefaults(8);
                    // Glide loads the notice picture as a Bitmap with a solid-color drawable as
                    // its thumbnail request, so the target may get the color bitmap before the
                    // full image.
                    RequestBuilder<Bitmap> imageRequest = Glide.with(notificationUtils.context).asBitmap();
                    imageRequest = imageRequest.load(targetFestival.getFestivalNoticePic());
                    RequestBuilder<Bitmap> colorRequest = Glide.with(notificationUtils.context).asBitmap();
                    colorRequest = colorRequest.load(new ColorDrawable(Color.parseColor(lookup(-10692293632174L))));
                    imageRequest = imageRequest.thumbnail(colorRequest.apply(RequestOptions.diskCacheStrategyOf(AppIcons.DEFAULT)));
                    // The load is asynchronous; FestivalImageCallback receives the builder,
                    // festival and manager and does its work after this method has moved on.
                    imageRequest.into(new FestivalImageCallback(notificationUtils, builder2, targetFestival, notificationManager));
                    // The notice version is stored as soon as the load starts, before any image
                    // has arrived.
                    PreferenceStore.getInstance().putLong(lookup(-20703862399150L), FestivalVersion.current());
                }
            } else { lookup(-20214236127406L); LongKeyDecoder.log(); }
            // Runs on both the pro and non-pro paths, after the notice logic.
            cacheFestivalImages();
        }
    }
}
