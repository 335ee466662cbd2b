/*
 * Mutable set of public layout and color settings with no behavior; every field starts at its Java
 * zero default.
 */
package product;

import androidx.annotation.ColorInt;

public final class DisplayOptions {
    public boolean visible;
    public int gravity;
    public int marginTop;
    public int marginLeft;
    public int marginRight;
    public int elevation;
    public int radius;
    public int width;
    public int height;
    /**
     * Holds color ints and stays null until assigned.
     */
    @ColorInt
    public int[] colors;
    public boolean enabled;
}
