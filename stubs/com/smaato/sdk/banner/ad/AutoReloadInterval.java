// Stand-in for a Smaato SDK internal (com.smaato.sdk.banner.ad.AutoReloadInterval), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.banner.ad;

public class AutoReloadInterval {
}
