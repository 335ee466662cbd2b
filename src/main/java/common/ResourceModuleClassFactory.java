/*
 * Supplies DI class factories that return the object made by a static factory method of one module
 * or layer class from the given DiConstructor. Five constants fix kind codes 0 to 4, and get
 * switches on the code. The rich-media case is the only one not found in PlayerModuleClassFactory.
 */
package common;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ResourceModuleClassFactory implements ClassFactory {

    public static final ResourceModuleClassFactory BANNER = new ResourceModuleClassFactory(0);
    public static final ResourceModuleClassFactory RESOURCE_LOADER = new ResourceModuleClassFactory(1);
    public static final ResourceModuleClassFactory OPEN_MEASUREMENT = new ResourceModuleClassFactory(2);
    public static final ResourceModuleClassFactory RICH_MEDIA = new ResourceModuleClassFactory(3);
    public static final ResourceModuleClassFactory VIDEO = new ResourceModuleClassFactory(4);
    /**
     * Fixed at construction and read only by get.
     */
    public final int kind;

    public ResourceModuleClassFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return BannerModuleInterface.OooO0OO(diConstructor);
            case 1:
                return DiResourceLoaderLayer.OooO0O0(diConstructor);
            case 2:
                return OMViewabilityPlugin.OooO0OO(diConstructor);
            case 3:
                return RichMediaModuleInterface.OooOOO0(diConstructor);
            // Kind 4 and any code other than 0 to 3 reach this branch, so an unexpected kind
            // yields the video module's object.
            default:
                return VideoModuleInterface.OooO0OO(diConstructor);
        }
    }
}
