// Stand-in for Google data-transport's schedule callback, as the app's obfuscated code names it
// (network.NetworkChecker): told null on success or the error.
package network;

public interface NetworkChecker {
    void onComplete(Exception error);
}
