package app.inappreview;

/**
 * Base for callbacks; the stub's dispatch casts this to reach the handler.
 */
public abstract class InAppReviewCallbackBase extends InAppReviewCallbackStub implements InAppReviewCallback {
}
