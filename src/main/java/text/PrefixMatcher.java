package text;

/**
 * String checks used by the ad loaders.
 */
public final class PrefixMatcher {
    private PrefixMatcher() {
    }

    /**
     * Whether text begins with prefix; with ignoreCase the letters are compared without case. A
     * null text or prefix never matches.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
