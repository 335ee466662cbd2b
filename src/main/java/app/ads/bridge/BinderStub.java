package app.ads.bridge;

import android.os.Binder;
import android.os.IInterface;

/**
 * A Binder that is also its own IInterface, with nothing added on top of either type.
 */
public class BinderStub extends Binder implements IInterface {
}
