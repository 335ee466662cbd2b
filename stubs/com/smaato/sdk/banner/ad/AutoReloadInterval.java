// Stand-in for a Smaato SDK internal (com.smaato.sdk.banner.ad.AutoReloadInterval), written from the calls of the
// app's merged classes under com/smaato: used there only as a type (casts).
package com.smaato.sdk.banner.ad;

public class AutoReloadInterval {
}
