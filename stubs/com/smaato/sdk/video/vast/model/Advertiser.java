// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.model.Advertiser), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        /** Values handed to this object through its setters and calls, by member name. */
        public final java.util.Map<String, Object> values = new java.util.HashMap<>();

        public void setId(Object a0) {
            values.put("setId", a0);
        }

        public void setName(Object a0) {
            values.put("setName", a0);
        }
    }
}
