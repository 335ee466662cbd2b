// Stand-in for a Smaato SDK internal (com.smaato.sdk.image.framework.ImageModuleInterface), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.image.framework;

public class ImageModuleInterface {
    public static void registerInto(Object a0, Object a1) {
    }
}
