// Stand-in for Unity Ads' SCAR signal callback as the app's obfuscated code names it
// (scarcallback.SignalCallback): only passed along; no members are called.
package scarcallback;

public interface SignalCallback {
}
