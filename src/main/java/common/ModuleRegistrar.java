/*
 * Implements Consumer callbacks whose action is fixed by a kind code. Three kinds pass a
 * DiRegistry to a module's static method, and one tells a banner listener that the ad closed. The
 * argument's required type depends on the kind, so an argument of the wrong type throws
 * ClassCastException at the cast.
 */
package common;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

public final class ModuleRegistrar implements Consumer {

    public static final ModuleRegistrar BANNER = new ModuleRegistrar(0);
    public static final ModuleRegistrar NATIVE = new ModuleRegistrar(1);
    public static final ModuleRegistrar BANNER_CLOSE_LISTENER = new ModuleRegistrar(2);
    public static final ModuleRegistrar RICH_MEDIA = new ModuleRegistrar(3);
    /**
     * Fixed at construction and read only by accept.
     */
    public final int kind;

    public ModuleRegistrar(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                BannerModuleInterface.OooOOO((DiRegistry) t);
                return;
            case 1:
                NativeModuleInterface.OooO0o0((DiRegistry) t);
                return;
            case 2:
                ((BannerAdPresenter.Listener) t).onAdClosed();
                return;
            // Kind 3 and any code other than 0, 1 and 2 reach this branch.
            default:
                RichMediaModuleInterface.OooOO0((DiRegistry) t);
        }
    }
}
