/*
 * Client-side contract for requestReviewInfo, which sends a string, a request Bundle and a
 * callback binder to the review service.
 */
package app.inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppReviewService extends IInterface {
    void requestReviewInfo(String str, Bundle bundle, InAppReviewCallback inAppReviewCallback) throws RemoteException;
}
