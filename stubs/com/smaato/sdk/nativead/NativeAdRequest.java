// Stand-in for Smaato's native request (com.smaato.sdk.nativead.NativeAdRequest).
package com.smaato.sdk.nativead;

public class NativeAdRequest {
    private final String adSpaceId;
    private final boolean returnUrlsForImageAssets;

    NativeAdRequest(String adSpaceId, boolean returnUrlsForImageAssets) {
        this.adSpaceId = adSpaceId;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    public String adSpaceId() {
        return adSpaceId;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String adSpaceId;
        private boolean returnUrlsForImageAssets;

        public Builder adSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public Builder shouldReturnUrlsForImageAssets(boolean value) {
            this.returnUrlsForImageAssets = value;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adSpaceId, returnUrlsForImageAssets);
        }
    }
}
