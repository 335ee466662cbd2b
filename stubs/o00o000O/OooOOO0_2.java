// Stand-in for the callback type that MobileFuse's video player passes with a fullscreen change
// (the obfuscated o00o000O.OooOOO0_2 taken by ExternalFullscreenControlBridge).
package o00o000O;

public interface OooOOO0_2 {
    void invoke(Object result);
}
