/*
 * Client proxy that turns requestReviewInfo into a parcel and sends it over the remote IBinder as
 * transaction code 2.
 */
package app.inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements InAppReviewService, IInterface {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void requestReviewInfo(String str, Bundle bundle, InAppReviewCallback inAppReviewCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(str);
        int i = Defaults.defaultValue;
        // The 1 written before the Bundle tells the receiver that a Bundle follows. The Bundle is
        // always written, so bundle must not be null.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) inAppReviewCallback);
        try {
            // No reply parcel is passed, so nothing is read back. The request parcel is recycled
            // in finally even when transact throws.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
