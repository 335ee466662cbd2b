/*
 * Holds five shared ClassFactory instances whose type selects one static method on the banner,
 * open measurement, rich media, video module or video player class; get hands the DiConstructor to
 * it and returns the result unchanged.
 */
package common;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class RichMediaModuleClassFactory implements ClassFactory {
    /**
     * The constructor is public, so instances beyond the five constants can be made; their type
     * still goes through the same switch.
     */
    public final int type;
    public static final RichMediaModuleClassFactory bannerModule = new RichMediaModuleClassFactory(0);
    public static final RichMediaModuleClassFactory openMeasurementPlugin = new RichMediaModuleClassFactory(1);
    public static final RichMediaModuleClassFactory richMediaModule = new RichMediaModuleClassFactory(2);
    public static final RichMediaModuleClassFactory videoModule = new RichMediaModuleClassFactory(3);
    public static final RichMediaModuleClassFactory videoPlayerLayer = new RichMediaModuleClassFactory(4);

    public RichMediaModuleClassFactory(int type) {
        this.type = type;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return BannerModuleInterface.OooO0oo(diConstructor);
            case 1:
                return OMViewabilityPlugin.OooO0o(diConstructor);
            case 2:
                return RichMediaModuleInterface.OooO0o(diConstructor);
            case 3:
                return VideoModuleInterface.OooOo(diConstructor);
            // Type 4 and any unmatched value, for example 8, reach DiPlayerLayer.OooOo00, the only
            // method reached without an explicit case.
            default:
                return DiPlayerLayer.OooOo00(diConstructor);
        }
    }
}
