package app.inappreview;

/**
 * Base for callbacks; the stub's dispatch casts this to reach the handler.
 */
public abstract class InAppReviewCallbackBase extends InAppReviewCallbackStub implements InAppReviewCallback {
    /** Receives the result Bundle of requestReviewInfo (null when the service sent none). */
    public abstract void onReviewInfo(android.os.Bundle bundle);
}
