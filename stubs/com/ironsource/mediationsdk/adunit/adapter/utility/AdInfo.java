// Stand-in for IronSource LevelPlay's ad description (com.ironsource.mediationsdk.adunit.adapter
// .utility.AdInfo): only passed along by the app's merged classes; no members are called.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
