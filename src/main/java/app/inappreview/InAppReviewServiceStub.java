/*
 * Abstract service-side stub that inherits the callback stub's binder plumbing and holds a
 * defaultValue constant of 0.
 */
package app.inappreview;

public abstract class InAppReviewServiceStub extends InAppReviewCallbackStub implements InAppReviewService {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
