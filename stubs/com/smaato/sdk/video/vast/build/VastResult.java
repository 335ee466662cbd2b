// Stand-in for Smaato's VAST build result (com.smaato.sdk.video.vast.build.VastResult): only the members the app's merged classes call.
package com.smaato.sdk.video.vast.build;

public class VastResult {}
