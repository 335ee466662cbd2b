/*
 * The kind set in the constructor fixes how run casts target. Kind 0 is a Unity banner, 1 a
 * broadcast listener, 2 an album activity, and any other value a rewarded-ad state. A kind paired
 * with a target of the wrong type throws ClassCastException at the cast. Each branch returns
 * without touching the others.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.telrovik.voice.day.all.platform.banner.BannerUnity;


import com.telrovik.voice.day.all.statistics.constant.TableName;
import com.telrovik.voice.day.all.statistics.platform.banner.AdColonyListener;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import app.ad.state.RewardedAdState;
import app.ads.tasks.MultiDispatchRunnable;
import app.service3.AdSettings;

import app.codec.StringDecoder;
import app.codec.LongEncoder;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several unrelated tasks, chosen by kind.
public final class BannerTask implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BannerUnity bannerUnity = (BannerUnity) target;
                Intrinsics.checkNotNullParameter(bannerUnity, StringDecoder.decode(-96729447662166L));
                // With no ad id, the banner loads through its own loader at once instead of
                // initializing the Unity SDK.
                if (TextUtils.isEmpty(bannerUnity.getAdid())) {
                    StringDecoder.decode(-96759512433238L);
                    AdController adController = AdState.companion.getInstance().adController;
                    bannerUnity.getLoader().loadAd(bannerUnity.getRequest());
                }
                else {
                    AdState.Companion companion = AdState.companion;
                    // With no shared controller there are no settings to read for test mode, so
                    // this path also falls back to a direct load.
                    if (companion.getInstance().adController == null) {
                        StringDecoder.decode(-96871181582934L);
                        AdController adController2 = companion.getInstance().adController;
                        bannerUnity.getLoader().loadAd(bannerUnity.getRequest());
                    } else {
                        BannerUnity.BannerEventListener bannerListener = new BannerUnity.BannerEventListener(bannerUnity);
                        Context applicationContext = bannerUnity.getActivity().getApplicationContext();
                        Intrinsics.checkNotNull(companion.getInstance().adController);
                        AdController adController3 = companion.getInstance().adController;
                        Intrinsics.checkNotNull(adController3);
                        // The controller is cast to AdSettings to read the test-mode flag, so a
                        // controller of another type throws here. The init listener receives the
                        // event listener built above, and the literal game id is passed as shown.
                        UnityAds.initialize(applicationContext, "UNITY_GAME_ID", ((AdSettings) adController3).isTestAdEnabled(), new BannerUnity.BannerInitListener(bannerUnity, bannerListener));
                    }
                }
                return;
            }
            case 1: {
                AdColonyListener adListener = (AdColonyListener) target;
                // Table 1 is tried first and table 3 only if it fails, so at most one broadcast is
                // sent, and none when the name matches neither.
                if (TableName.checkTable(adListener.owner.senseName, 1)) {
                    adListener.owner.loader.getContext().sendBroadcast(new Intent(LongEncoder.encode(-38270330074360L)));
                }
                else if (TableName.checkTable(adListener.owner.senseName, 3)) {
                    adListener.owner.loader.getContext().sendBroadcast(new Intent(LongEncoder.encode(-38317574714616L)));
                }
                return;
            }
            case 2: {
                AlbumActivity albumActivity = (AlbumActivity) target;
                int i = AlbumActivity.default_index;
                Objects.requireNonNull(albumActivity);
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Asks MediaStore for JPEG and PNG images, newest modified first.
                Cursor query = albumActivity.getContentResolver().query(uri, null, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, "date_modified DESC");
                // A null cursor leaves both lists untouched and sends no handler message.
                if (query != null) {
                    while (query.moveToNext()) {
                        String string = query.getString(query.getColumnIndex("_data"));
                        if (string != null) {
                            try {
                                File file = new File(string);
                                // Only paths that exist as regular files are added. A row whose
                                // check throws is printed and skipped, and the loop moves on to
                                // the next row.
                                if (file.exists() && file.isFile()) {
                                    albumActivity.pathList.add(string);
                                    // The null drawable is a placeholder that keeps albumDrawables
                                    // index-aligned with pathList.
                                    albumActivity.albumDrawables.add(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    query.close();
                    // The refresh is posted to the view's queue only when both the adapter and the
                    // recycler view exist, and the kind value 6 selects the MultiDispatchRunnable
                    // task.
                    if (albumActivity.albumAdapter != null) {
                        View view = albumActivity.recyclerView;
                        if (view != null) {
                            view.post(new MultiDispatchRunnable(albumActivity, 6));
                        }
                    }
                    // Message 3 is sent whenever the cursor was non-null, even if no adapter or
                    // view received the posted refresh.
                    albumActivity.handler.sendEmptyMessage(3);
                    return;
                }
                return;
            }
            default: {
                RewardedAdState rewardedAdState = (RewardedAdState) target;
                // The rewarded ad is shown before the pending load thread is stopped.
                rewardedAdState.rewardedUtils.show();
                Thread thread = rewardedAdState.loadThread;
                // Only a live thread is interrupted and cleared; a finished thread stays
                // referenced.
                if (thread != null && thread.isAlive()) {
                    rewardedAdState.loadThread.interrupt();
                    rewardedAdState.loadThread = null;
                }
            }
        }
    }

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public BannerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
