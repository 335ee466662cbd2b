// Stand-in for Unity Ads' SCAR error handler as the app's obfuscated code names it
// (errors.AdErrorHandler): receives the errors of an ad unit.
package errors;

public interface AdErrorHandler {
    void handleError(AdErrors error);
}
