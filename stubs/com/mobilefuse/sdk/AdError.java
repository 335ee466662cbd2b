// Stand-in for MobileFuse's ad errors (com.mobilefuse.sdk.AdError).
package com.mobilefuse.sdk;

public enum AdError {
    NO_FILL("no ad to show"),
    AD_ALREADY_LOADED("ad already loaded"),
    AD_LOAD_ERROR("ad could not be loaded"),
    AD_RUNTIME_ERROR("ad failed while showing");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
