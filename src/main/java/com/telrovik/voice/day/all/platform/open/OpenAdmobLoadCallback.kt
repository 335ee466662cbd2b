package com.telrovik.voice.day.all.platform.open

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Load callback that overrides nothing, so load results reach only the base callback's defaults.
 */
internal class OpenAdmobLoadCallback : AppOpenAd.AppOpenAdLoadCallback()
