/*
 * Requests Google Mobile Ads query info for SCAR signal collection. A request built by the
 * injected factory and a format chosen from the fullscreen flag go to QueryInfo.generate with a
 * fresh QueryInfoCallback. The bidding entry point picks a tag from the same flag and then
 * delegates to the regular collection path.
 */
package app.ads.scar2;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.v2100.signals.QueryInfoCallback;

import signallisteners.SignalRequestListener;

import scarsignals.SignalProvider;

import scarcallback.SignalCallback;

import scarrequest.AdRequestFactory;

public final class DorteTiaProvider extends SignalProvider {

  /**
   * Asked for one AdRequest on each collectSignal call.
   */
  public AdRequestFactory requestFactory;

  public DorteTiaProvider(AdRequestFactory requestFactory) {
    this.requestFactory = requestFactory;
  }

  @Override
  public void collectSignal(Context context, String signalTag, boolean isFullscreen, SignalCallback signalCallback,
      SignalRequestListener signalListener) {
    AdRequest adRequest = requestFactory.createAdRequest();
    // true selects INTERSTITIAL and false selects REWARDED; the bidding tag below is chosen from
    // the same flag, so the two always agree.
    AdFormat adFormat = isFullscreen? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
    QueryInfoCallback queryInfoListener = new QueryInfoCallback();
    QueryInfo.generate(context, adFormat, adRequest, queryInfoListener);
  }

  @Override
  public void collectBiddingSignal(Context context, boolean isFullscreen, SignalCallback signalCallback,
      SignalRequestListener signalListener) {
    String signalTag = isFullscreen? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal";
    collectSignal(context, signalTag, isFullscreen, signalCallback, signalListener);
  }
}
