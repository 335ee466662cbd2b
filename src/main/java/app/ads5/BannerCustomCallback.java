/*
 * Wraps one target object and casts it to a different type in each callback method: a component
 * container for listener registration, a custom banner for rendering cached media, a full-screen
 * MAX ad for revenue reporting, a record player for restarting playback, and a UbId for cache
 * matching. Since each instance holds one target, only the method that matches that target's
 * runtime type can run without a ClassCastException. The banner path maps the message's media
 * value to a cached file name, builds the view, then tells the loader, the reporters and the daily
 * counter in that order.
 */
package app.ads5;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.bumptech.glide.Glide;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.banner.BannerCustom;
import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView;
import com.telrovik.voice.day.all.platform.full.FullMax;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.utils.OnResultListener;
import app.utils.OnStringListener;
import app.utils.DefaultGraph;

import app.core3.ComponentContainer;

import app.service3.AdSettings;

import app.codec.StringDecoder;

import ad.skip.AdState;
import ad.skip.AdController;

import ads.tracking.AdLoadListener;
import ads.tracking.AdRevenueTracker;

import app.ads3.StatReporter;

import app.stats5.EventReporter;

import app.ads.bridge.BannerClickListener;

public final class BannerCustomCallback implements OnResultListener, Action1, MaxAdRevenueListener, Action0, Predicate
{
    /**
     * Set once by the constructor; its runtime type decides which of the callback methods may be
     * called.
     */
    public final Object target;

    /**
     * Takes the container's lock, the same lock NativeAdEventRouter.handle holds while it replaces
     * the source, so a listener added during that replacement is not lost.
     */
    @Override
    public final void onResult(OnStringListener onStringListener)
    {
        ComponentContainer proxy = (ComponentContainer) target;
        synchronized(proxy) {
            // Handlers registered while the source is still the default one are kept for later replay
            if(proxy.dependencies instanceof DefaultGraph)
                proxy.pendingTasks.add(onStringListener);
            // The listener is also passed at once to the current source, default or not; once the
            // default source is replaced, the queued listeners are replayed into the new receiver.
            proxy.dependencies.onResult(onStringListener);
        }
    }

    /**
     * Renders a custom banner; param must map the message's media image or video value to a file
     * name inside the cache folder, and a missing entry ends rendering before any listener is
     * told.
     */
    @Override
    public final void call(Object param)
    {
        BannerCustom p = (BannerCustom) target;
        Map<String, String> map = (Map<String, String>)param;
        try
        {
            // If the activity is already destroyed, nothing is inflated and nothing is reported.
            if(p.getActivity().isDestroyed())
            {
                p.getActivity().getClass().toString();
                StringDecoder.decode(-114652346188374L);
                AdController adController = AdState.companion.getInstance().adController ;
            }
            else
            {
                AdState.Companion companion = AdState.companion;
                Objects.requireNonNull(companion.getInstance().adController);
                App app = App.sInstance;
                Objects.requireNonNull(app);
                File file = new File(app.getCacheDir(), StringDecoder.decode(-114682410959446L));
                // The cached media paths are relative to this folder, so it must exist.
                file.mkdirs();
                LayoutInflater from = LayoutInflater.from(app);
                // isBanner picks the small layout, otherwise the large one; in both, ad_container
                // receives the media view and the click listener.
                View sign = p.isBanner() ? from.inflate(R.layout.layout_custom_banner_small, null) : from.inflate(R.layout.layout_custom_banner_large, null);
                FrameLayout frameLayout = sign != null ? ((FrameLayout) sign.findViewById(R.id.ad_container)) : null;
                BannerClickListener bannerClickListener = new BannerClickListener(p, app);
                Objects.requireNonNull(p.platformMessage);
                // Media type 0 shows an image and 1 shows a video; any other type, or a video with
                // an empty value, leaves the container empty, but rendering and reporting still go
                // on.
                if(p.platformMessage.getMediaType() == 0)
                {
                    final ImageView imageView = new ImageView(app);
                    if(frameLayout != null)
                        frameLayout.addView(imageView);
                    Objects.requireNonNull(p.platformMessage);
                    // The image view is already attached here, but returning skips the render
                    // callback, the reports and the daily count.
                    if(map.get(p.platformMessage.getMediaImage()) == null)
                    {
                        p.getPage();
                        StringDecoder.decode(-114755425403478L);
                        AdController adController2 = companion.getInstance().adController ;
                        return;
                    }
                    final com.bumptech.glide.RequestManager glideRequest = Glide.with(app);
                    Objects.requireNonNull(p.platformMessage);
                    Object value = map.get(p.platformMessage.getMediaImage());
                    Objects.requireNonNull(value);
                    // Glide loads asynchronously, so the image may appear after onAdRendered has
                    // fired.
                    glideRequest.load(new File(file, (String) value)).into(imageView);
                }
                else
                {
                    Objects.requireNonNull(p.platformMessage);
                    if(p.platformMessage.getMediaType() == 1)
                    {
                        Objects.requireNonNull(p.platformMessage);
                        if(!TextUtils.isEmpty(p.platformMessage.getMediaVideo()))
                        {
                            final CustomAdMediaView adMediaView = new CustomAdMediaView(app);
                            Objects.requireNonNull(p.platformMessage);
                            if(map.get(p.platformMessage.getMediaVideo()) == null)
                            {
                                p.getPage();
                                StringDecoder.decode(-114794080109142L);
                                AdController adController2 = companion.getInstance().adController ;
                                return;
                            }
                            Objects.requireNonNull(p.platformMessage);
                            Object video = map.get(p.platformMessage.getMediaVideo());
                            Objects.requireNonNull(video);
                            // The source is set before the view is attached to the container.
                            adMediaView.setMediaSource(new File(file, (String) video));
                            if(frameLayout != null)
                                frameLayout.addView(adMediaView);
                        }
                    }
                }
                if(frameLayout != null)
                    frameLayout.setOnClickListener(bannerClickListener);
                AdController callback = companion.getInstance().adController ;
                // The close label stays in the layout either way; with no click listener for this
                // activity it is made INVISIBLE, which keeps its space, rather than removed.
                if(callback != null)
                {
                    // The controller must be an AdSettings, or the cast throws and the catch below
                    // ends the render.
                    AdSettings adSettings5 = (AdSettings)callback;
                    if(adSettings5.getAdClickListener(p.getActivity()) == null)
                    {
                        View view = sign != null ? sign.findViewById(R.id.ad_close_tv) : null;
                        if(view != null)
                            view.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        View view2 = sign != null ? sign.findViewById(R.id.ad_close_tv) : null;
                        if(view2 != null)
                            view2.setVisibility(View.VISIBLE);
                        View view3 = sign != null ? sign.findViewById(R.id.ad_close_tv) : null;
                        if(view3 != null)
                            view3.setOnClickListener(adSettings5.getAdClickListener(p.getActivity()));
                    }
                }
                // Checked again after inflation because the banner or activity may have been torn
                // down meanwhile; returning here leaves the loader unnotified and the count
                // unchanged.
                if(p.isDestroy() || p.getActivity().isDestroyed())
                {
                    p.getActivity().getClass().toString();
                    StringDecoder.decode(-114832734814806L);
                    p.isDestroy();
                    AdController adController3 = companion.getInstance().adController ;
                    return;
                }
                StringDecoder.decode(-114901454291542L);
                AdController adController = companion.getInstance().adController ;
                // The loader gets the inflated root view before any statistics are sent.
                AdLoadListener listener = p.getRequest().loader;
                if(listener != null)
                {
                    p.getAdsStatus();
                    p.getPage();
                    p.getAdid();
                    listener.onAdRendered(p, sign);
                }
                if(companion.getInstance().adController != null)
                {
                    EventReporter.reportEventWithFourValues(StringDecoder.decode(-114974468735574L), StringDecoder.decode(-114991648604758L), p.getPage(), StringDecoder.decode(-115013123441238L), PlatformName.getName(p.getAdsStatus().name), StringDecoder.decode(-115056073114198L), PlatformType.getName(p.getAdsStatus().type), StringDecoder.decode(-115090432852566L), StringDecoder.decode(-115141972460118L));
                    StatReporter.reportEventDefault(p.getActivity(), p.getPage(), StringDecoder.decode(-115176332198486L), PlatformName.getName(p.getAdsStatus().name), PlatformType.getName(p.getAdsStatus().type), p.getAdid());
                }
                // onAdLoaded always follows onAdRendered for the same banner.
                AdLoadListener listener2 = p.getRequest().loader;
                if(listener2 != null)
                {
                    p.getAdsStatus();
                    p.getPage();
                    p.getAdid();
                    listener2.onAdLoaded();
                }
                // The count is raised only after a full render; every early return above leaves it
                // unchanged.
                p.getRequest().incrementTodayCount();
                StringDecoder.decode(-115184922133078L);
                AdController finalController = companion.getInstance().adController ;
            }
        }catch (Exception e){
            // Any exception, including a ClassCastException from a wrong param or controller, is
            // printed and swallowed, so the caller never sees it.
            e.printStackTrace();
        }
    }

    /**
     * Reports a full-screen MAX ad's revenue: the platform name and the mediated network name are
     * joined with "-", and the revenue is sent as its decimal string. The ad is then passed to
     * AdRevenueTracker.
     */
    @Override
    public final void onAdRevenuePaid(MaxAd maxAd)
    {
        FullMax adListenterX = (FullMax) target;
        LinkedHashMap adCache = FullMax.cache;
        StringDecoder.decode(-14128636625494L);
        maxAd.getRevenue();
        AdController adController = AdState.companion.getInstance().adController ;
        StatReporter.reportEvent(adListenterX.getActivity(), adListenterX.getPage(), StringDecoder.decode(-14218830938710L), PlatformName.getName(adListenterX.getAdsStatus().name) + "-" + maxAd.getNetworkName(), PlatformType.getName(adListenterX.getAdsStatus().type), adListenterX.getAdid(), String.valueOf(maxAd.getRevenue()));
        AdRevenueTracker.reportAdRevenue(maxAd);
    }

    /**
     * Restarts playback: the seek to 0 comes before start so play begins at the beginning, and the
     * status is set to PLAYING last.
     */
    @Override
    public final void call()
    {
        RecordPlayer recordPlayerX = (RecordPlayer) target;
        RecordPlayer current = RecordPlayer.instance;
        recordPlayerX.seekTo(0);
        RecordPlayer.instance.start();
        recordPlayerX.status = RecordPlayer.Status.PLAYING;
    }

    public BannerCustomCallback(Object param)
    {
        target = param;
    }

    /**
     * Filter predicate that returns UbCache's static result for the target id and the candidate
     * markup.
     */
    @Override
    public final boolean test(Object param)
    {
        return UbCache.OooO0O0((UbId) target, (AdMarkup) param);
    }
}
