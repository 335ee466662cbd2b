/*
 * Provides six shared ClassFactory instances for the dependency container, each bound to one
 * static factory method of a banner, resource loader, leak protection, open measurement, video or
 * video player class. get picks the method by type and passes the DiConstructor straight through,
 * returning whatever that method builds.
 */
package common;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class LayerClassFactory implements ClassFactory {
    public final int type;
    public static final LayerClassFactory bannerModule = new LayerClassFactory(0);
    public static final LayerClassFactory resourceLoader = new LayerClassFactory(1);
    public static final LayerClassFactory leakProtection = new LayerClassFactory(2);
    public static final LayerClassFactory openMeasurementPlugin = new LayerClassFactory(3);
    public static final LayerClassFactory videoModule = new LayerClassFactory(4);
    public static final LayerClassFactory videoPlayerLayer = new LayerClassFactory(5);

    public LayerClassFactory(int type) {
        this.type = type;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return BannerModuleInterface.OooOO0O(diConstructor);
            case 1:
                return DiResourceLoaderLayer.OooO0Oo(diConstructor);
            case 2:
                return DiLeakProtection.OooO0O0(diConstructor);
            case 3:
                return OMViewabilityPlugin.OooO00o(diConstructor);
            case 4:
                return VideoModuleInterface.OooOOOo(diConstructor);
            // Any type outside 0 to 4 lands here, so videoPlayerLayer (5) and any other value such
            // as 9 or -1 all call DiPlayerLayer.OooO00o.
            default:
                return DiPlayerLayer.OooO00o(diConstructor);
        }
    }
}
