// Stand-in for Smaato's native ad response (com.smaato.sdk.nativead.NativeAdResponse): only the type
// the app's merged classes cast to and hand on.
package com.smaato.sdk.nativead;

public class NativeAdResponse {
}
