package com.telrovik.voice.day.all.statistics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.constraintlayout.motion.widget.AdPlatformSkipper;

import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.api.StatisticsApi;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerAdcolony;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerAdmob;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerInmobi;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerIronSource;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMax;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMintegral;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMobileFuse;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerSmaato;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerVungle;
import com.telrovik.voice.day.all.statistics.platform.full.FullAdcolony;
import com.telrovik.voice.day.all.statistics.platform.full.FullAdmob;
import com.telrovik.voice.day.all.statistics.platform.full.FullInmobi;
import com.telrovik.voice.day.all.statistics.platform.full.FullIronSource;
import com.telrovik.voice.day.all.statistics.platform.full.FullMax;
import com.telrovik.voice.day.all.statistics.platform.full.FullMintegral;
import com.telrovik.voice.day.all.statistics.platform.full.FullMobileFuse;
import com.telrovik.voice.day.all.statistics.platform.full.FullSmaato;
import com.telrovik.voice.day.all.statistics.platform.full.FullVungle;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeAdmob;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeInmobi;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMax;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMintegral;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMobileFuse;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeSmaato;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.RemoteConfig;
import app.codec.LongEncoder;

public class AdsLoader {

    public StatisticsApi statisticsApi;

    public static AdsLoader instance;

    public Context context;

    public void loadads(AdsRequest adsRequest) {

        L.log(LongEncoder.encode(-46581091792120L));


        boolean isInternetAvailable =  false;

        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(LongEncoder.encode(-57537553364216L));

            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                isInternetAvailable = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
            }
        }

        if (!isInternetAvailable) {
            L.log(LongEncoder.encode(-46611156563192L));
            if (adsRequest.getAdsCallback() != null) {
                adsRequest.getAdsCallback().onCustomFail(LongEncoder.encode(-46671286105336L));
            }
            return;
        }


        if (adsRequest.getRequestAds() == null || adsRequest.getRequestAds().isEmpty()) {
            L.log(LongEncoder.encode(-46718530745592L));
            if (adsRequest.getAdsCallback() != null) {
                adsRequest.getAdsCallback().onCustomFail(LongEncoder.encode(-46778660287736L));
            }


            return;
        }

        AdsStatus toLoadAd = adsRequest.getRequestAds().get(0);
        adsRequest.getRequestAds().remove(0);

        String toLoadId = adsRequest.getAdUnitId(toLoadAd.adid);

        if (TextUtils.isEmpty(toLoadId)) {
            loadads(adsRequest);
            return;
        }

        L.log(LongEncoder.encode(-46890329437432L) + toLoadAd.toString());

        if (toLoadAd.name == 0 && StatManager.getInstance().isHasAdmobSDK()) {
            if (toLoadAd.type == 0 || toLoadAd.type == 3) {
                if (!RemoteConfig.canPop() || isAdLocked(PlatformName.getName(0))) {
                    AdPlatformSkipper.OooO0OO(-46920394208504L, this, adsRequest);
                    return;
                }
                new NativeAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (!RemoteConfig.canDisplay() || isAdLocked(PlatformName.getName(0))) {
                    AdPlatformSkipper.OooO0OO(-47001998587128L, this, adsRequest);
                    return;
                }
                new BannerAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (!RemoteConfig.canClick() || isAdLocked(PlatformName.getName(0))) {
                    AdPlatformSkipper.OooO0OO(-47083602965752L, this, adsRequest);
                    return;
                }
                new FullAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }
        } else if (toLoadAd.name == 7 && StatManager.getInstance().isHasYahooSDK()) {

            loadads(adsRequest);
            return;

        } else if (toLoadAd.name == 9 && StatManager.getInstance().isHasMax()) {
            if (toLoadAd.type == 0 || toLoadAd.type == 3) {
                if (isAdLocked(PlatformName.getName(9))) {
                    AdPlatformSkipper.OooO0OO(-47156617409784L, this, adsRequest);
                    return;
                }
                new NativeMax(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(9))) {
                    AdPlatformSkipper.OooO0OO(-47229631853816L, this, adsRequest);
                    return;
                }
                new BannerMax(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(9))) {
                    AdPlatformSkipper.OooO0OO(-47302646297848L, this, adsRequest);
                    return;
                }
                new FullMax(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }
        } else if (toLoadAd.name == 5 && StatManager.getInstance().isHasSmaato()) {
            if (toLoadAd.type == 0 || toLoadAd.type == 3) {
                if (isAdLocked(PlatformName.getName(5))) {
                    AdPlatformSkipper.OooO0OO(-47367070807288L, this, adsRequest);
                    return;
                }
                new NativeSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(5))) {
                    AdPlatformSkipper.OooO0OO(-47452970153208L, this, adsRequest);
                    return;
                }
                new BannerSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(5))) {
                    AdPlatformSkipper.OooO0OO(-47538869499128L, this, adsRequest);
                    return;
                }
                new FullSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }
        } else if (toLoadAd.name == 4 && StatManager.getInstance().isHasIronSourceSDK()) {
            if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(4))) {
                    AdPlatformSkipper.OooO0OO(-47616178910456L, this, adsRequest);
                    return;
                }
                new BannerIronSource(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(4))) {
                    AdPlatformSkipper.OooO0OO(-47719258125560L, this, adsRequest);
                    return;
                }
                new FullIronSource(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }
        } else if (toLoadAd.name == 13 && StatManager.getInstance().isHasInmobiSDK()) {

            if (toLoadAd.type == 0 || toLoadAd.type == 3) {
                if (isAdLocked(PlatformName.getName(13))) {
                    AdPlatformSkipper.OooO0OO(-47813747406072L, this, adsRequest);
                    return;
                }
                new NativeInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;

            } else if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(13))) {
                    AdPlatformSkipper.OooO0OO(-47899646751992L, this, adsRequest);
                    return;
                }
                new BannerInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(13))) {
                    AdPlatformSkipper.OooO0OO(-47985546097912L, this, adsRequest);
                    return;
                }
                new FullInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }
        } else if (toLoadAd.name == 11 && StatManager.getInstance().isHasMintegralSDK()) {
            if (toLoadAd.type == 0 || toLoadAd.type == 3) {
                if (isAdLocked(PlatformName.getName(11))) {
                    AdPlatformSkipper.OooO0OO(-48062855509240L, this, adsRequest);
                    return;
                }
                new NativeMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(11))) {
                    AdPlatformSkipper.OooO0OO(-48161639757048L, this, adsRequest);
                    return;
                }
                new BannerMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(11))) {
                    AdPlatformSkipper.OooO0OO(-48260424004856L, this, adsRequest);
                    return;
                }
                new FullMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }
        } else if (toLoadAd.name == 14 && StatManager.getInstance().isHasVungleSDK()) {
            if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(14))) {
                    AdPlatformSkipper.OooO0OO(-48350618318072L, this, adsRequest);
                    return;
                }
                new BannerVungle(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(14))) {
                    AdPlatformSkipper.OooO0OO(-48436517663992L, this, adsRequest);
                    return;
                }
                new FullVungle(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }
        } else if (toLoadAd.name == 6 && StatManager.getInstance().isHasAdcolonySDK()) {
            if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(6))) {
                    AdPlatformSkipper.OooO0OO(-48513827075320L, this, adsRequest);
                    return;
                }
                new BannerAdcolony(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(6))) {
                    AdPlatformSkipper.OooO0OO(-48608316355832L, this, adsRequest);
                    return;
                }
                new FullAdcolony(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }


        } else if (toLoadAd.name == 15 && StatManager.getInstance().isHasMobileFuseSDK() && adsRequest.getActivity() != null) {
            if (toLoadAd.type == 0 || toLoadAd.type == 3) {
                if (isAdLocked(PlatformName.getName(15))) {
                    AdPlatformSkipper.OooO0OO(-48694215701752L, this, adsRequest);
                    return;
                }
                new NativeMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 1 || toLoadAd.type == 5) {
                if (isAdLocked(PlatformName.getName(15))) {
                    AdPlatformSkipper.OooO0OO(-48797294916856L, this, adsRequest);
                    return;
                }
                new BannerMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            } else if (toLoadAd.type == 2) {
                if (isAdLocked(PlatformName.getName(15))) {
                    AdPlatformSkipper.OooO0OO(-48900374131960L, this, adsRequest);
                    return;
                }
                new FullMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), toLoadId, toLoadAd, this, adsRequest).load();
                return;
            }

        }
        // No usable platform for this entry: move on to the next one
        L.log(LongEncoder.encode(-48994863412472L) + toLoadAd.toString());
        loadads(adsRequest);

    }


    public final boolean isAdLocked(final String platform) {
        if (statisticsApi != null) {
            return statisticsApi.isAdLocked(platform);
        }
        return false;

    }

    public static AdsLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdsLoader(StatManager.getInstance().getStatisticsApi().getApplication());
        }
        return instance;
    }


    public AdsLoader(Context context) {
        this.context = context;
        this.statisticsApi = StatManager.getInstance().getStatisticsApi();
    }

    public Context getContext() {
        return context;
    }
}
