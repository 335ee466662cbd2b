/*
 * Routes several unrelated callback interfaces through one class. The constructor stores a target
 * object and an integer type, and each interface method casts the target to the class it expects.
 * The one-argument call switches on type: 2 builds and reports a custom native ad view from a map
 * of cached media file names, 3 sets the alpha of the language screen's close button, and any
 * other type saves the chosen audio quality. The no-argument call applies a VttPlayActivity's
 * playback speed, a forwards to a v controller, and onFullscreenChangeStarted delegates to
 * VastAdRenderer. Each instance must be created with a target and type matching the method that
 * will be called, or the cast throws ClassCastException.
 */
package app.controller;

import app.core2.ClickListener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.ironsource.q5;
import com.ironsource.sdk.controller.v;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.u5;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.mobilefuse.videoplayer.controller.ExternalFullscreenControlBridge;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView;
import com.telrovik.voice.day.all.platform.nativead.NativeCustom;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.language.LanguageActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import ads.tracking.AdLoadListener;

import app.service3.AdSettings;

import app.stats5.EventReporter;

import app.codec.StringDecoder;
import app.codec.TextTable;

import app.ads3.StatReporter;

import o00o000O.OooOOO0_2;

import settings.SettingItem;

public final class CallbackDispatcher implements u5, ExternalFullscreenControlBridge, Action1, Action0 {

    /**
     * Cast to a different class in each method; only call(Object) also reads type to pick how to
     * treat it.
     */
    public final Object target;
    public final int type;

    public CallbackDispatcher(Object callback, int callbackType) {
        target = callback;
        type = callbackType;
    }

    @Override
    public final void call(Object vttEntry) {
        // Only types 2 and 3 have their own branch; every other value, including 0 and 1, falls
        // into the audio-quality branch.
        switch (this.type) {
            case 2:
                // Builds the custom native ad view from media files cached on disk.
                Map map2 = (Map) vttEntry;
                // vttEntry maps the message's media image, video and icon values to file names
                // inside the cache folder built below; a value with no entry stops the build
                // early.
                NativeCustom adType = (NativeCustom) this.target;
                AdState.Companion obj = AdState.companion;
                // Any exception, including the NullPointerException thrown by each requireNonNull
                // below, is caught and printed, so a missing request, message or context aborts
                // rendering without telling the loader.
                try {
                    // A destroyed host activity means nothing is inflated and no listener is
                    // called; this branch only reads values.
                    if (adType.getActivity().isDestroyed()) {
                        String name = adType.getActivity().getClass().toString();
                        StringDecoder.decode(-23427240821334L);
                        AdController adController = obj.getInstance().adController;
                    } else {
                        AdState.Companion obj2 = AdState.companion;
                        // The controller and the application context must both be set, otherwise
                        // the NullPointerException ends the build in the catch below.
                        Objects.requireNonNull(obj2.getInstance().adController);
                        Context appContext = App.sInstance;
                        Objects.requireNonNull(appContext);
                        // The cache subfolder name comes from StringDecoder; the map's file names
                        // are resolved against it.
                        File file = new File(appContext.getCacheDir(), StringDecoder.decode(-23457305592406L));
                        // The cached media paths are relative to this folder, so it must exist.
                        file.mkdirs();
                        LayoutInflater from = LayoutInflater.from(appContext);
                        Objects.requireNonNull(adType.getRequest());
                        int i = adType.getRequest().showCount;
                        // layoutType 1 is large, 2 small, and 0 or any other value medium.
                        View viewInflate = i != 1 ? i != 2 ? from.inflate(R.layout.custom_native_ad_medium_media, (ViewGroup) null) : from.inflate(R.layout.custom_native_ad_small_media, (ViewGroup) null) : from.inflate(R.layout.custom_native_ad_large_media, (ViewGroup) null);
                        // Each lookup is guarded against a null inflate result; a layout without
                        // one of these ids leaves that view null and its step below is skipped.
                        FrameLayout frameLayout = viewInflate != null ? (FrameLayout) viewInflate.findViewById(R.id.media) : null;
                        ImageView imageView = viewInflate != null ? (ImageView) viewInflate.findViewById(R.id.icon) : null;
                        TextView textView = viewInflate != null ? (TextView) viewInflate.findViewById(R.id.title) : null;
                        TextView textView2 = viewInflate != null ? (TextView) viewInflate.findViewById(R.id.description) : null;
                        TextView textView3 = viewInflate != null ? (TextView) viewInflate.findViewById(R.id.call_to_action) : null;
                        // One listener is shared by the media frame, icon, title, description and
                        // call-to-action, so a tap on any of them goes to the same handler.
                        ClickListener onClickListener = new ClickListener(adType, appContext, 1);
                        PlatformMessage platformMessage = adType.platformMessage;
                        Objects.requireNonNull(platformMessage);
                        // Media type 0 loads the cached image into a new ImageView and type 1
                        // plays the cached video; any other value leaves the media frame empty but
                        // still renders the rest.
                        if (platformMessage.getMediaType() == 0) {
                            ImageView imageView2 = new ImageView(appContext);
                            if (frameLayout != null) {
                                frameLayout.addView(imageView2);
                            }
                            PlatformMessage platformMessage2 = adType.platformMessage;
                            Objects.requireNonNull(platformMessage2);
                            // Without a cached image the method returns before icon, texts, close
                            // button and listener calls, so the loader never hears about this ad.
                            if (map2.get(platformMessage2.getMediaImage()) == null) {
                                adType.getPage();
                                StringDecoder.decode(-23530320036438L);
                                AdController adController = obj2.getInstance().adController;
                                return;
                            } else {
                                RequestManager requestManager = Glide.with(appContext);
                                PlatformMessage platformMessage3 = adType.platformMessage;
                                Objects.requireNonNull(platformMessage3);
                                Object obj3 = map2.get(platformMessage3.getMediaImage());
                                Objects.requireNonNull(obj3);
                                // The ImageView is already attached to the frame; Glide fills it
                                // asynchronously from the cached file.
                                requestManager.load(new File(file, (String) obj3)).into(imageView2);
                            }
                        } else {
                            PlatformMessage platformMessage4 = adType.platformMessage;
                            Objects.requireNonNull(platformMessage4);
                            if (platformMessage4.getMediaType() == 1) {
                                PlatformMessage platformMessage5 = adType.platformMessage;
                                Objects.requireNonNull(platformMessage5);
                                // An empty video value skips the media view but keeps rendering; a
                                // non-empty value with no cached file returns early like a missing
                                // image.
                                if (!TextUtils.isEmpty(platformMessage5.getMediaVideo())) {
                                    Activity activity = adType.getActivity();
                                    // The video view is built with the activity, not the
                                    // application context used for the other views.
                                    CustomAdMediaView customAdMediaView = new CustomAdMediaView(activity, null, 0);
                                    PlatformMessage platformMessage6 = adType.platformMessage;
                                    Objects.requireNonNull(platformMessage6);
                                    if (map2.get(platformMessage6.getMediaVideo()) == null) {
                                        return;
                                    }
                                    PlatformMessage platformMessage7 = adType.platformMessage;
                                    Objects.requireNonNull(platformMessage7);
                                    Object obj4 = map2.get(platformMessage7.getMediaVideo());
                                    Objects.requireNonNull(obj4);
                                    customAdMediaView.setMediaSource(new File(file, (String) obj4));
                                    if (frameLayout != null) {
                                        frameLayout.addView(customAdMediaView);
                                    }
                                }
                            }
                        }
                        if (frameLayout != null) {
                            frameLayout.setOnClickListener(onClickListener);
                        }
                        if (imageView != null) {
                            PlatformMessage platformMessage8 = adType.platformMessage;
                            Objects.requireNonNull(platformMessage8);
                            // A missing icon file also ends the build early, but this check runs
                            // only when the layout has an icon view.
                            if (map2.get(platformMessage8.getIconImage()) == null) {
                                return;
                            }
                            RequestManager iconRequestManager = Glide.with(appContext);
                            PlatformMessage platformMessage9 = adType.platformMessage;
                            Objects.requireNonNull(platformMessage9);
                            Object obj5 = map2.get(platformMessage9.getIconImage());
                            Objects.requireNonNull(obj5);
                            ((RequestBuilder) iconRequestManager.load(new File(file, (String) obj5)).circleCrop()).into(imageView);
                            imageView.setOnClickListener(onClickListener);
                        }
                        if (textView != null) {
                            PlatformMessage platformMessage10 = adType.platformMessage;
                            Objects.requireNonNull(platformMessage10);
                            textView.setText(platformMessage10.getTitle());
                            textView.setOnClickListener(onClickListener);
                        }
                        if (textView2 != null) {
                            PlatformMessage platformMessage11 = adType.platformMessage;
                            Objects.requireNonNull(platformMessage11);
                            textView2.setText(platformMessage11.getDescription());
                            textView2.setOnClickListener(onClickListener);
                        }
                        if (textView3 != null) {
                            // The call-to-action label is a fixed decoded string, not a value from
                            // the message.
                            textView3.setText(StringDecoder.decode(-23568974742102L));
                            textView3.setOnClickListener(onClickListener);
                        }
                        AdController adController = obj2.getInstance().adController;
                        if (adController != null) {
                            // The close button is shown only when a click listener is available for it.
                            Activity activity2 = adType.getActivity();
                            AdSettings adSettings = (AdSettings) adController;
                            if (adSettings.getAdClickListener(activity2) == null) {
                                View viewFindViewById = viewInflate != null ? viewInflate.findViewById(R.id.close_button) : null;
                                if (viewFindViewById != null) {
                                    viewFindViewById.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                View viewFindViewById2 = viewInflate != null ? viewInflate.findViewById(R.id.close_button) : null;
                                if (viewFindViewById2 != null) {
                                    viewFindViewById2.setVisibility(View.VISIBLE);
                                }
                                if (viewInflate != null) {
                                    View viewFindViewById3 = viewInflate.findViewById(R.id.close_button);
                                    if (viewFindViewById3 != null) {
                                        viewFindViewById3.setOnClickListener(adSettings.getAdClickListener(adType.getActivity()));
                                    }
                                }
                            }
                        }
                        // The view is delivered only if neither the ad nor its activity was
                        // destroyed while it was being built; otherwise it is dropped unreported.
                        if (!adType.isDestroy() && !adType.getActivity().isDestroyed()) {
                            StringDecoder.decode(-23672053957206L);
                            AdController currentController = obj2.getInstance().adController;
                            AdLoadListener adListener2 = adType.getRequest().loader;
                            if (adListener2 != null) {
                                adType.getAdsStatus();
                                adType.getPage();
                                adType.getAdid();
                                // onAdRendered hands over the inflated view before the statistics
                                // are reported and before onAdLoaded fires.
                                adListener2.onAdRendered(adType, viewInflate);
                            }
                            if (obj2.getInstance().adController != null) {
                                // Both statistics calls run only while a controller is set; they
                                // carry the page, the platform name and type, and StatReporter
                                // also gets the ad id.
                                EventReporter.reportEventWithFourValues(StringDecoder.decode(-23745068401238L), StringDecoder.decode(-23762248270422L), adType.getPage(), StringDecoder.decode(-23783723106902L), PlatformName.getName(adType.getAdsStatus().name), StringDecoder.decode(-23826672779862L), PlatformType.getName(adType.getAdsStatus().type), StringDecoder.decode(-23861032518230L), StringDecoder.decode(-23912572125782L));
                                StatReporter.reportEventDefault(adType.getActivity(), adType.getPage(), StringDecoder.decode(-23946931864150L), PlatformName.getName(adType.getAdsStatus().name), PlatformType.getName(adType.getAdsStatus().type), adType.getAdid());
                            }
                            AdLoadListener adListener22 = adType.getRequest().loader;
                            if (adListener22 != null) {
                                adType.getAdsStatus();
                                adType.getPage();
                                adType.getAdid();
                                adListener22.onAdLoaded();
                            }
                            // The daily count rises only here, after a full render, so ads that
                            // returned early or hit a destroyed activity are not counted.
                            adType.getRequest().incrementTodayCount();
                            StringDecoder.decode(-23955521798742L);
                            AdController finalController = obj2.getInstance().adController;
                        } else {
                            adType.getActivity().getClass().toString();
                            StringDecoder.decode(-23603334480470L);
                            adType.isDestroy();
                            AdController currentController = obj2.getInstance().adController;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 3:
                // Dims the button while the current language is selected.
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // vttEntry is read as a language code; a null entry compares unequal and gives
                // full alpha.
                if (languageActivity.languageCode.equals((String) vttEntry)) {
                    languageActivity.tvClose.setAlpha(0.4f);
                } else {
                    languageActivity.tvClose.setAlpha(1.0f);
                }
                break;
            default:
                // Stores and reports the chosen audio quality.
                SettingItem settingItem = (SettingItem) vttEntry;
                SettingFragment settingFragment = (SettingFragment) this.target;
                int i2 = SettingFragment.INITIAL_VALUE;
                Objects.requireNonNull(settingFragment);
                // A null item leaves the stored preference, the shown label and the report
                // untouched.
                if (settingItem != null) {
                    int position = settingItem.value;
                    // The item's int value is stored under a TextTable key, while its label is
                    // shown and sent as the event value.
                    SharedPrefs.getInstance().putInt(TextTable.toText(-28539898386154L), position);
                    settingFragment.qualityText.setText(settingItem.label);
                    EventReporter.reportEventWithValue("normal_page", "audio_quality", settingItem.label);
                }
                break;
        }
    }

    @Override
    public final void call() {
        // The target must be a VttPlayActivity; its playbackSpeed is applied to the shared
        // RecordPlayer instance.
        VttPlayActivity activity = (VttPlayActivity) this.target;
        int i = VttPlayActivity.DEFAULT_LINE;
        Objects.requireNonNull(activity);
        RecordPlayer.getInstance().setSpeed(activity.playbackSpeed);
    }

    @Override
    public final void a(q5 ad) {
        v controller = (v) this.target;
        Objects.requireNonNull(controller);
        try {
            controller.Oooo0oO.a(ad);
        } catch (Exception e) {
            Logger.e(controller.OooO0oO, "handleLoadAd: " + e);
        }
    }

    @Override
    public final void onFullscreenChangeStarted(boolean fullscreen, OooOOO0_2 callback) {
        // The static VastAdRenderer.OooO0Oo receives the target renderer along with the fullscreen
        // flag and callback.
        VastAdRenderer.OooO0Oo((VastAdRenderer) this.target, fullscreen, callback);
    }
}
