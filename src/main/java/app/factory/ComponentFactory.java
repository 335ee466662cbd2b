/*
 * Implements the DI ClassFactory contract as one class with eight shared instances. Each instance
 * forwards get() to a different static component builder, chosen by the int kind fixed at
 * construction. The DiConstructor passed to get() goes straight to that builder, and its result is
 * returned unchanged as Object, so callers must cast it to the type they need.
 */
package app.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class ComponentFactory implements ClassFactory<Object> {

    public static final ComponentFactory CORE = new ComponentFactory(0);
    public static final ComponentFactory NETWORK = new ComponentFactory(1);
    public static final ComponentFactory INTERSTITIAL = new ComponentFactory(2);
    public static final ComponentFactory RICH_MEDIA = new ComponentFactory(3);
    public static final ComponentFactory VIDEO_FRAMEWORK = new ComponentFactory(4);
    public static final ComponentFactory VIDEO_TRACKING = new ComponentFactory(5);
    public static final ComponentFactory VIDEO_PLAYER = new ComponentFactory(6);
    public static final ComponentFactory MACROS = new ComponentFactory(7);

    // Selects which component factory get() delegates to.
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor dic) {
        // Kinds 4 and 5 both route to VideoModuleInterface, through different methods. Only kinds
        // 0 to 6 have their own case. Any other kind, including 7 (MACROS) and values outside the
        // constants such as -1, reaches DiMacros.OooOOo0.
        switch (kind) {
            case 0:
                return CoreModuleInterface.OooO0o(dic);
            case 1:
                return DiNetworkLayer.OooOO0O(dic);
            case 2:
                return DiInterstitial.OooO0o(dic);
            case 3:
                return DiRichMediaAdLayer.OooO(dic);
            case 4:
                return VideoModuleInterface.OooOoO(dic);
            case 5:
                return VideoModuleInterface.Ooooo0o(dic);
            case 6:
                return DiPlayerLayer.OooOo0(dic);
            default:
                return DiMacros.OooOOo0(dic);
        }
    }
}
