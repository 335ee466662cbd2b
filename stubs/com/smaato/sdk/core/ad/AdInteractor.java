// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.ad.AdInteractor), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.ad;

public class AdInteractor {
    public interface TtlListener {
        void onTTLExpired(com.smaato.sdk.core.ad.AdInteractor adInteractor);
    }
}
