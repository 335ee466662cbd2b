/*
 * Binder interface type for review-service callbacks; it declares no methods of its own.
 */
package app.inappreview;

import android.os.IInterface;

public interface InAppReviewCallback extends IInterface {
}
