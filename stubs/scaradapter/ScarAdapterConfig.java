// Stand-in for Unity Ads' SCAR adapter configuration as the app's obfuscated code names it
// (scaradapter.ScarAdapterConfig): the error handler the adapter's loads report to.
package scaradapter;

import errors.AdErrorHandler;

public class ScarAdapterConfig {
    public final AdErrorHandler errorHandler;

    public ScarAdapterConfig(AdErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
