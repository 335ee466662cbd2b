/*
 * Adapts a video module into a consumer of a DI registry. accept casts its argument to DiRegistry
 * and passes it, with the stored module, to one of two static VideoModuleInterface methods picked
 * by the action value.
 */
package app.async;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleInitializer implements Consumer {

    // Selects which registration of the video module is applied to the registry.
    public final int action;

    public final VideoModuleInterface videoModule;

    public ModuleInitializer(VideoModuleInterface vmi, int i) {
        this.action = i;
        this.videoModule = vmi;
    }

    /**
     * An argument that is not a DiRegistry fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                VideoModuleInterface.OooOo0O(videoModule, (DiRegistry) obj);
                return;
            // Every action other than 0, negatives included, goes to Oooo0o.
            default:
                VideoModuleInterface.Oooo0o(videoModule, (DiRegistry) obj);
        }
    }
}
