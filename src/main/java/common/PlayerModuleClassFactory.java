/*
 * Supplies DI class factories that return the object made by a static factory method of one module
 * or layer class from the given DiConstructor. A kind code from 0 to 4, fixed by the five
 * constants, picks the method. For the banner, open-measurement and video classes it calls
 * different methods from those used in ModuleClassFactory.
 */
package common;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class PlayerModuleClassFactory implements ClassFactory {

    public static final PlayerModuleClassFactory BANNER = new PlayerModuleClassFactory(0);
    public static final PlayerModuleClassFactory RESOURCE_LOADER = new PlayerModuleClassFactory(1);
    public static final PlayerModuleClassFactory OPEN_MEASUREMENT = new PlayerModuleClassFactory(2);
    public static final PlayerModuleClassFactory VIDEO = new PlayerModuleClassFactory(3);
    public static final PlayerModuleClassFactory PLAYER = new PlayerModuleClassFactory(4);
    /**
     * Fixed at construction and read only by get.
     */
    public final int kind;

    public PlayerModuleClassFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return BannerModuleInterface.OooO0oO(diConstructor);
            case 1:
                return DiResourceLoaderLayer.OooO0o0(diConstructor);
            case 2:
                return OMViewabilityPlugin.OooO(diConstructor);
            case 3:
                return VideoModuleInterface.OoooOoo(diConstructor);
            // Kind 4 and any code other than 0 to 3 reach this branch, so an unexpected kind
            // yields the player layer's object.
            default:
                return DiPlayerLayer.OooOoO0(diConstructor);
        }
    }
}
