// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.csm.CsmAdInteractor), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.csm;

public class CsmAdInteractor {
    public interface Callback {
        void onImpressionTriggered();
    }
}
