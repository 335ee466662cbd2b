/*
 * Serves as a DI ClassFactory for four module builders. Each shared instance keeps an int kind,
 * and get() hands its DiConstructor to the builder that kind selects, returning the result as
 * Object.
 */
package app.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleFactory implements ClassFactory<Object> {

    public static final ModuleFactory CORE = new ModuleFactory(0);
    public static final ModuleFactory BIDDING = new ModuleFactory(1);
    public static final ModuleFactory QUALITY_REPORTER = new ModuleFactory(2);
    public static final ModuleFactory VIDEO = new ModuleFactory(3);

    // Selects which module factory get() delegates to.
    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor dic) {
        // Only kinds 0, 1 and 2 are matched explicitly. VIDEO (3) and any other kind, such as 5,
        // reach VideoModuleInterface.OooOO0o.
        switch (kind) {
            case 0:
                return CoreModuleInterface.OooOO0(dic);
            case 1:
                return DiUnifiedBidding.OooO00o(dic);
            case 2:
                return DiAdQualityViolationReporterLayer.OooO0O0(dic);
            default:
                return VideoModuleInterface.OooOO0o(dic);
        }
    }
}
