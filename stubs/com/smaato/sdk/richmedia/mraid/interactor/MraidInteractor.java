// Stand-in for Smaato's MRAID interactor (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor): only the members the app's merged classes call.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    /** The stand-in shows no MRAID content, so there is no visibility to check. */
    public void handleVisibilityParamsCheck() {
    }
}
