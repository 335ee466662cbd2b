// Stand-in for InMobi's internal ad configuration com.inmobi.commons.core.configs.AdConfig (not
// served): only passed along by the app's merged classes.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
