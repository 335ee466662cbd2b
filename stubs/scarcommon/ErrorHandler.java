// Stand-in for Unity Ads' SCAR signal error handler as the app's obfuscated code names it
// (scarcommon.ErrorHandler): told the message of a failed signal.
package scarcommon;

public interface ErrorHandler {
    void handleError(String message);
}
