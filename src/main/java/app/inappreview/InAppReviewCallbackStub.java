/*
 * Receiving end of the review callback binder. The constructor registers this object under the
 * callback descriptor. onTransact unpacks an incoming call with code 2, which carries an optional
 * Bundle, into onReviewInfo on the InAppReviewCallbackBase subclass.
 */
package app.inappreview;

import util.StringUtils;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class InAppReviewCallbackStub extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's default handling first. Lower codes must carry the
        // callback descriptor token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        InAppReviewCallbackBase callback = (InAppReviewCallbackBase) this;
        if (code != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        int i = Defaults.defaultValue;
        // A leading int of 0 means no Bundle was sent, so onReviewInfo receives null.
        Bundle bundle = (Bundle) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
        int dataAvail = data.dataAvail();
        if (dataAvail <= 0) {
            callback.onReviewInfo(bundle);
            return true;
        }
        // Bytes left over after the Bundle mean the sender wrote more than this stub reads, so the
        // call is rejected instead of delivered.
        throw new BadParcelableException(StringUtils.concat("Parcel data not fully consumed, unread size: ", dataAvail));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public InAppReviewCallbackStub() {
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }
}
