// Stand-in for a Smaato SDK internal (com.smaato.sdk.openmeasurement.OMViewabilityPlugin), written from the calls of the
// app's merged classes: only the members they use.
package com.smaato.sdk.openmeasurement;

public class OMViewabilityPlugin {

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO00o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0OO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO(Object a0) {
        return null;
    }
}
