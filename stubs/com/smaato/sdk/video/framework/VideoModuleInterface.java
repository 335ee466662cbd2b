// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.framework.VideoModuleInterface), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOOOO(Object a0, Object a1) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOo0o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOooo(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void Oooo(Object a0, Object a1) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object Oooo0oO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object Oooo0oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OoooOO0(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OoooOOo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OoooOoO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooooOo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object o000oOoO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideVastResourceLoader(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideVastScenarioPicker(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideVideoPresenterBuilder(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideVideoTimings(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void registerInto(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void registerVideoDependencies(Object a0) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0OO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object Oooo00O(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object Oooo0O0(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOOOo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OoooOoo(Object a0) {
        return null;
    }

    /** Internal registration step; the stand-in registers nothing. */
    public static void OooOo0O(VideoModuleInterface module, com.smaato.sdk.core.di.DiRegistry registry) {
    }

    /** Internal registration step; the stand-in registers nothing. */
    public static void Oooo0o(VideoModuleInterface module, com.smaato.sdk.core.di.DiRegistry registry) {
    }

    // r2appez:begin OooOoO
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOoO(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooOoO

    // r2appez:begin Ooooo0o
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object Ooooo0o(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end Ooooo0o

    // r2appez:begin OooOO0o
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0o(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooOO0o

    // r2appez:begin OooOoO0
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOoO0(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooOoO0
}
