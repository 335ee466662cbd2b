// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.model.Creative), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.model;

public class Creative {
    public static class Builder {
        /** Values handed to this object through its setters and calls, by member name. */
        public final java.util.Map<String, Object> values = new java.util.HashMap<>();

        public void setAdId(Object a0) {
            values.put("setAdId", a0);
        }

        public void setApiFramework(Object a0) {
            values.put("setApiFramework", a0);
        }

        public void setId(Object a0) {
            values.put("setId", a0);
        }

        public void setSequence(Object a0) {
            values.put("setSequence", a0);
        }
    }
}
