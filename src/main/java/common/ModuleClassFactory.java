/*
 * Supplies DI class factories that each return the object made by one module class's static
 * factory method from the given DiConstructor. A fixed kind code chosen at construction picks that
 * method in get. The four constants use codes 0 to 3.
 */
package common;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleClassFactory implements ClassFactory {

    public static final ModuleClassFactory BANNER = new ModuleClassFactory(0);
    public static final ModuleClassFactory INTERSTITIAL = new ModuleClassFactory(1);
    public static final ModuleClassFactory OPEN_MEASUREMENT = new ModuleClassFactory(2);
    public static final ModuleClassFactory VIDEO = new ModuleClassFactory(3);
    /**
     * Fixed at construction and read only by get.
     */
    public final int kind;

    public ModuleClassFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return BannerModuleInterface.OooOO0(diConstructor);
            case 1:
                return InterstitialCsmModuleInterface.OooO0oo(diConstructor);
            case 2:
                return OMViewabilityPlugin.OooO0oO(diConstructor);
            // Kind 3 and any code other than 0, 1 and 2 reach this branch, including values passed
            // to the public constructor.
            default:
                return VideoModuleInterface.Oooo0O0(diConstructor);
        }
    }
}
