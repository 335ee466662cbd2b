// Stand-in for Unity Ads' SCAR handler com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler: only passed
// to the app's merged loaders, which do not keep it; no members are called.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
