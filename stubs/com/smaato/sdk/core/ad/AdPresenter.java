// Stand-in for Smaato's ad presenter type (com.smaato.sdk.core.ad.AdPresenter).
package com.smaato.sdk.core.ad;

public interface AdPresenter {

    /** Frees what the presenter holds; the stand-in holds nothing. */
    default void release() {
    }

    // r2smaato:begin Listener
    public static class Listener {
    }

    // r2smaato:end Listener
}
