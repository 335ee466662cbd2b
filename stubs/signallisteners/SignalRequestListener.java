// Stand-in for Unity Ads' SCAR signal request listener as the app's obfuscated code names it
// (signallisteners.SignalRequestListener): only passed along; no members are called.
package signallisteners;

public interface SignalRequestListener {
}
