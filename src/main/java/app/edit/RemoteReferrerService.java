/*
 * Declares a Binder interface with one call that sends a Bundle and receives a Bundle of install
 * referrer data. It also provides a client Proxy that marshals that call over an IBinder. The
 * proxy writes the interface token, a non-null marker and the bundle, runs transaction 1
 * synchronously, and reads the reply.
 */
package app.edit;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.ads.bridge.BinderStub;
import app.ads.bridge.BinderWrapper;
import app.ads.bridge.LoaderHolder;

public interface RemoteReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BinderStub implements RemoteReferrerService {
        public static final int transactionCode;

        static {
            transactionCode = 0;
        }

        public static final class Proxy extends BinderWrapper implements RemoteReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int marker = LoaderHolder.DEFAULT_FLAG;
                // Writing 1 marks a non-null bundle. The bundle itself must not be null, since
                // writeToParcel is called on it.
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Flag 0 makes this a blocking two-way call. readException rethrows any
                    // exception the remote side wrote into the reply.
                    this.binder.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RuntimeException e) {
                    obtain2.recycle();
                    throw e;
                } finally {
                    obtain.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 in the reply means the service returned no bundle, which gives a
                // null result.
                Bundle result = obtain2.readInt() == 0 ? null : creator.createFromParcel(obtain2);
                obtain2.recycle();
                return result;
            }
        }
    }
}
