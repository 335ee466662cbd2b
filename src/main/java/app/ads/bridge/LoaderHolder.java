package app.ads.bridge;

public final class LoaderHolder {
    /**
     * Set to zero in the static initializer and never reassigned.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        LoaderHolder.class.getClassLoader();
    }
}
