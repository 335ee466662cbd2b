// Stand-in for Smaato's resource loader (com.smaato.sdk.core.resourceloader.ResourceLoader): only the members the app's merged classes call.
package com.smaato.sdk.core.resourceloader;

public class ResourceLoader {
    public interface Listener {
    }

    /** Internal load step; the stand-in fetches nothing. */
    public static void OooO00o(ResourceLoader loader, String query, Listener listener, com.smaato.sdk.core.framework.SomaApiContext apiContext) {
    }
}
