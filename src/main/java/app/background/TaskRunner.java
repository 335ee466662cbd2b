/*
 * Runs one of five background jobs chosen by an integer kind, and casts the payload to the type
 * that job needs. Kind 0 passes false to an installations object. Kind 1 loads or reuses an
 * AdColony rewarded ad, and kind 2 loads a Vungle banner. Kind 3 sends a subscription screen back
 * to main, and any other value runs a microphone capture loop for a speech transcriber. Kind and
 * payload are set only in the constructor.
 */
package app.background;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.google.firebase.installations.OooO00o_2;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.rewarded.RewardedAdcolony;
import com.telrovik.voice.day.all.platform.rewarded.RewardedAdcolony.AdListener2;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerVungle;
import com.telrovik.voice.day.all.statistics.platform.banner.PlayAdListener;
import com.telrovik.voice.day.all.statistics.platform.banner.InitListener;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerLoadListener;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoBActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ad.skip.AdController;
import ad.skip.AdState;

import app.codec.LongDecoder;
import app.codec.LongEncoder;

import app.speech.SpeechTranscriber;

public final class TaskRunner implements Runnable {
    /**
     * The payload must match kind: 0 is OooO00o_2, 1 is RewardedAdcolony, 2 is BannerVungle, 3 is
     * SubscribeVideoBActivity, and any other value is SpeechTranscriber. A payload of another type
     * makes the cast in run throw ClassCastException.
     */
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            // Default is listed first but matches only kinds other than 0 to 3. It opens the mic
            // at 16 kHz, mono, 16-bit PCM, and stores the minimum buffer size in state.
            default:
                SpeechTranscriber speechTranscriber = (SpeechTranscriber) payload;
                if (speechTranscriber.audioRecord == null) {
                    speechTranscriber.state = AudioRecord.getMinBufferSize(16000, 16, 2);
                    // ERROR_BAD_VALUE means the format is unsupported, so no recorder is made and
                    // the transcriber is stopped below.
                    if (speechTranscriber.state != AudioRecord.ERROR_BAD_VALUE) {
                        AudioRecord r = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, 16, 2, speechTranscriber.state);
                        // A recorder that failed to initialize is released at once instead of
                        // being kept.
                        if (r.getState() == AudioRecord.STATE_INITIALIZED) {
                            speechTranscriber.audioRecord = r;
                            // The buffer is sized to the minimum buffer size, so each read fills
                            // at most that many bytes.
                            speechTranscriber.audioBuffer = new byte[speechTranscriber.state];
                        } else {
                            r.release();
                        }
                    }
                }

                if (speechTranscriber.audioRecord != null) {
                    speechTranscriber.audioRecord.startRecording();
                }
                // When no recorder could be opened, stop(true) runs, and the loop returns on its
                // first check if audioRecord is still null.
                if (speechTranscriber.audioRecord == null) {
                    speechTranscriber.stop(true);
                }
                // Loops until audioRecord becomes null; while recording is false it waits in 10 ms
                // steps without reading.
                while (true) {
                    // The field is copied to a local once per pass, so the null check and the read
                    // use the same recorder.
                    AudioRecord activeRecord = speechTranscriber.audioRecord;
                    if (activeRecord == null) {
                        return;
                    }
                    if (speechTranscriber.recording) {
                        byte[] buffer = speechTranscriber.audioBuffer;
                        // State now holds the read result, either a byte count or a negative error
                        // code, and that same value goes to both sendAudio and writeAudio.
                        int read = speechTranscriber.state = activeRecord.read(buffer, 0, buffer.length);
                        try {
                            speechTranscriber.sendAudio(speechTranscriber.audioBuffer, read, speechTranscriber.context);
                            speechTranscriber.writeAudio(speechTranscriber.audioBuffer, speechTranscriber.state);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else try { Thread.sleep(10L); } catch (InterruptedException e) { return; }

                }
            case 3:
                SubscribeVideoBActivity subscribeVideoBActivity = (SubscribeVideoBActivity) payload;
                subscribeVideoBActivity.returnToMain();
                break;
            case 2:
                BannerVungle bannerVungle = (BannerVungle) payload;
                // Without a statistics API nothing is loaded, because the Vungle app id used for
                // init comes from it.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // An empty ad id skips Vungle and hands the request straight back to the
                    // loader.
                    if (TextUtils.isEmpty(bannerVungle.adid)) {
                        L.log(LongEncoder.encode(-38360524387576L));
                        bannerVungle.loader.loadads(bannerVungle.request);
                    } else {
                        try {
                            if (Vungle.isInitialized()) {
                                BannerAdConfig adConfig = new BannerAdConfig();
                                // isStandardBanner picks the BANNER size; otherwise the medium
                                // rectangle is used.
                                adConfig.setAdSize(bannerVungle.isStandardBanner() ? AdConfig.AdSize.BANNER : AdConfig.AdSize.VUNGLE_MREC);
                                adConfig.setMuted(true);
                                PlayAdListener vungleAdListener = new PlayAdListener(bannerVungle);
                                BannerLoadListener loadCallback = new BannerLoadListener(bannerVungle, adConfig, vungleAdListener);
                                // If an ad for this id and size can already play, onAdLoad is
                                // called directly instead of fetching again.
                                if (Banners.canPlayAd(bannerVungle.adid, adConfig.getAdSize())) {
                                    loadCallback.onAdLoad(bannerVungle.adid);
                                } else {
                                    Banners.loadBanner(bannerVungle.adid, adConfig, loadCallback);
                                }
                            } else {
                                // When the SDK is not yet initialized, this pass only starts init
                                // with an InitListener and requests no banner itself.
                                Vungle.init(StatManager.getInstance().getStatisticsApi().getVungleAppId(), bannerVungle.loader.getContext(), new InitListener(bannerVungle));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1:
                RewardedAdcolony rewardedAdcolony = (RewardedAdcolony) payload;
                // With no ad id the AdColony path is skipped and the loader gets the request back.
                if (TextUtils.isEmpty(rewardedAdcolony.getAdid())) {
                    LongDecoder.decode(-89853205021270L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    rewardedAdcolony.getLoader().loadAd(rewardedAdcolony.getRequest());
                } else {
                    try {
                        // Configuration failures are printed and swallowed, so the cache check and
                        // load below still run.
                        AdColonyAppOptions adopen = new AdColonyAppOptions().setPrivacyFrameworkRequired(LongDecoder.decode(-89986349007446L), false);
                        AdColony.setAppOptions(adopen);
                        // Both the context and the app id passed to configure depend on whether
                        // AdState holds an adController.
                        AdColony.configure(AdState.Companion.getInstance().adController != null ? App.sInstance : null, AdState.Companion.getInstance().adController != null ? "YOUR_ADCOLONY_APP_ID" : LongDecoder.decode(-90012118811222L));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RewardedAdcolony todo = RewardedAdcolony.cache.get(rewardedAdcolony.getAdid());
                    // The freshness limit is 1,800,000 ms. An ad loaded 29 minutes ago with a live
                    // interstitial is reused; one loaded 31 minutes ago is removed below.
                    if (todo != null) {
                        // A cached ad younger than 30 minutes with a live interstitial is handed over instead of loading a new one
                        if (System.currentTimeMillis() - todo.getLoadTime() < TimeUnit.MINUTES.toMillis(30) && todo.interstitial != null && !todo.interstitial.isExpired()) {
                            // The cached ad takes over this request's activity, page, status,
                            // loader and request, so later callbacks use the new caller's values.
                            todo.setActivity(rewardedAdcolony.getActivity());
                            todo.setPage(rewardedAdcolony.getPage());
                            todo.setAdsStatus(rewardedAdcolony.getAdsStatus());
                            todo.setLoader(rewardedAdcolony.getLoader());
                            todo.setRequest(rewardedAdcolony.getRequest());
                            LongDecoder.decode(-90016413778518L);
                            new Date(todo.getLoadTime()).toString();
                            AdController adController = AdState.Companion.getInstance().adController;
                            // When the request has a loader, it is told the cached ad rendered,
                            // and return skips a fresh load.
                            if (rewardedAdcolony.getRequest().loader != null) {
                                rewardedAdcolony.getAdsStatus();
                                rewardedAdcolony.getPage();
                                rewardedAdcolony.getAdid();
                                rewardedAdcolony.getRequest().loader.onAdRendered(todo, null);
                            }
                            return;
                        }
                        LongDecoder.decode(-90175327568470L);
                        AdController adController = AdState.Companion.getInstance().adController;
                        // A stale or expired entry is removed, so the fresh load below is not
                        // shadowed by it.
                        RewardedAdcolony.cache.remove(rewardedAdcolony.getAdid());
                    }

                    try {
                        AdListener2 adColonyInterstitialListener = new AdListener2(rewardedAdcolony);
                        // The reward listener is registered and beginLoad is called before the
                        // interstitial request is sent.
                        AdColony.setRewardListener(new com.applovin.exoplayer2.e.b.PlayScreenCallbacks(rewardedAdcolony));
                        rewardedAdcolony.beginLoad();
                        try {
                            AdColony.requestInterstitial(rewardedAdcolony.getAdid(), adColonyInterstitialListener);
                        } catch (Exception e) {
                            rewardedAdcolony.getLoader().loadAd(rewardedAdcolony.getRequest());
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 0:
                ((OooO00o_2) payload).OooO00o(false);
                break;
        }
    }

    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
