// Stand-in for a Smaato SDK internal (com.smaato.sdk.image.framework.ImageModuleInterface), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.image.framework;

public class ImageModuleInterface {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void registerInto(Object a0, Object a1) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOOO0(Object a0) {
        return null;
    }
}
