// Stand-in for Smaato's native ad repository (com.smaato.sdk.nativead.repository.NativeAdRepository):
// only the internal step that hands a load error to the waiting consumer.
package com.smaato.sdk.nativead.repository;

import com.smaato.sdk.core.util.fi.Consumer;

public final class NativeAdRepository {
    private NativeAdRepository() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO(Consumer consumer, Exception error) {
        if (consumer != null) {
            consumer.accept(error);
        }
    }
}
