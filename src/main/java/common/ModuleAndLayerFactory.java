/*
 * Supplies seven shared ClassFactory instances, one per type from 0 to 6, that each forward a
 * DiConstructor to a fixed static method of a banner, data collector, resource loader, image, open
 * measurement, rich media or video class. The methods differ from those LayerClassFactory and
 * RichMediaModuleClassFactory choose on the same classes, for example
 * BannerModuleInterface.OooO00o here.
 */
package common;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleAndLayerFactory implements ClassFactory {
    /**
     * type is fixed at construction and alone decides which method get calls.
     */
    public final int type;
    public static final ModuleAndLayerFactory bannerModule = new ModuleAndLayerFactory(0);
    public static final ModuleAndLayerFactory dataCollector = new ModuleAndLayerFactory(1);
    public static final ModuleAndLayerFactory resourceLoader = new ModuleAndLayerFactory(2);
    public static final ModuleAndLayerFactory imageModule = new ModuleAndLayerFactory(3);
    public static final ModuleAndLayerFactory openMeasurementPlugin = new ModuleAndLayerFactory(4);
    public static final ModuleAndLayerFactory richMediaModule = new ModuleAndLayerFactory(5);
    public static final ModuleAndLayerFactory videoModule = new ModuleAndLayerFactory(6);

    public ModuleAndLayerFactory(int type) {
        this.type = type;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return BannerModuleInterface.OooO00o(diConstructor);
            case 1:
                return DiDataCollectorLayer.OooOO0O(diConstructor);
            case 2:
                return DiResourceLoaderLayer.OooO0OO(diConstructor);
            case 3:
                return ImageModuleInterface.OooOOO0(diConstructor);
            case 4:
                return OMViewabilityPlugin.OooO0oo(diConstructor);
            case 5:
                return RichMediaModuleInterface.OooO0oo(diConstructor);
            // Only videoModule uses type 6, but every value not matched above, such as 7 or -1,
            // also reaches VideoModuleInterface.Oooo00O.
            default:
                return VideoModuleInterface.Oooo00O(diConstructor);
        }
    }
}
