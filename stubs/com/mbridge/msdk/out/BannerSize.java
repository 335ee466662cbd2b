// Stand-in for Mintegral's banner size (com.mbridge.msdk.out.BannerSize): a type code, or a
// custom width/height in dp.
package com.mbridge.msdk.out;

public class BannerSize {
    public static final int LARGE_TYPE = 1;
    public static final int MEDIUM_TYPE = 2;
    public static final int SMART_TYPE = 3;
    public static final int STANDARD_TYPE = 4;
    public static final int DEV_SET_TYPE = 5;

    private final int type;
    private final int width;
    private final int height;

    public BannerSize(int type, int width, int height) {
        this.type = type;
        if (type == MEDIUM_TYPE) {
            this.width = 300;
            this.height = 250;
        } else if (type == LARGE_TYPE) {
            this.width = 320;
            this.height = 90;
        } else if (type == STANDARD_TYPE || type == SMART_TYPE) {
            this.width = 320;
            this.height = 50;
        } else {
            this.width = width;
            this.height = height;
        }
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
