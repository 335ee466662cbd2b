// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.model.Icon), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
        /** Values handed to this object through its setters and calls, by member name. */
        public final java.util.Map<String, Object> values = new java.util.HashMap<>();

        public void setDuration(Object a0) {
            values.put("setDuration", a0);
        }

        public void setHeight(Object a0) {
            values.put("setHeight", a0);
        }

        public void setOffset(Object a0) {
            values.put("setOffset", a0);
        }

        public void setProgram(Object a0) {
            values.put("setProgram", a0);
        }

        public void setWidth(Object a0) {
            values.put("setWidth", a0);
        }

        public void setXPosition(Object a0) {
            values.put("setXPosition", a0);
        }

        public void setYPosition(Object a0) {
            values.put("setYPosition", a0);
        }
    }
}
