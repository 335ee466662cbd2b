/*
 * Provides one static PlayCoreLogger, built with the name PhoneskyVerificationUtils, for shared
 * use.
 */
package app.inappreview;

public final class VerificationConstants {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PhoneskyVerificationUtils");
}
