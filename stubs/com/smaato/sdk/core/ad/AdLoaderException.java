// Stand-in for Smaato's ad load failure (com.smaato.sdk.core.ad.AdLoaderException).
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    public AdLoaderException(String message) {
        super(message);
    }
}
