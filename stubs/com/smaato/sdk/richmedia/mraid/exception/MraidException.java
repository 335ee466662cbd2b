// Stand-in for a Smaato SDK internal (com.smaato.sdk.richmedia.mraid.exception.MraidException), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.richmedia.mraid.exception;

public class MraidException {
}
