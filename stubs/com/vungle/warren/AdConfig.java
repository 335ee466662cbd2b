// Stand-in for Vungle's ad request settings (com.vungle.warren.AdConfig).
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        VUNGLE_DEFAULT(0, 0), BANNER(320, 50), BANNER_SHORT(300, 50), BANNER_LEADERBOARD(728, 90),
        VUNGLE_MREC(300, 250);

        private final int width;
        private final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;
    public static final int MATCH_VIDEO = 2;
    public static final int AUTO_ROTATE = 3;

    private AdSize adSize = AdSize.VUNGLE_DEFAULT;
    private int adOrientation = AUTO_ROTATE;
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setAdOrientation(int orientation) {
        this.adOrientation = orientation;
    }

    public int getAdOrientation() {
        return adOrientation;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
