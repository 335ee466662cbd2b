package app.ads.bridge;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a given IBinder as an IInterface; asBinder returns that same binder unchanged.
 */
public class BinderWrapper implements IInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
