// Stand-in for Unity Ads' SCAR signal listener as the app's obfuscated code names it
// (scaradapter.SignalListener): told when a signal could not be made.
package scaradapter;

public interface SignalListener {
    void onSignalFailure(String message);
}
