// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.widget.element.VastElementPresenter), written from the calls of the
// app's merged classes under com/smaato: used there only as a type (casts).
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public static class Listener {
    }
}
