// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.widget.element.VastElementException), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException {
}
