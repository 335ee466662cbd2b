// Stand-in for InMobi's unified-id listener type (com.inmobi.unifiedId.InMobiUnifiedIdInterface):
// only named by the app's merged classes; no members are called.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
