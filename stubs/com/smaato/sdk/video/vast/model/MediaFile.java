// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.model.MediaFile), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public static class Builder {
        /** Values handed to this object through its setters and calls, by member name. */
        public final java.util.Map<String, Object> values = new java.util.HashMap<>();

        public void setApiFramework(Object a0) {
            values.put("setApiFramework", a0);
        }

        public void setBitrate(Object a0) {
            values.put("setBitrate", a0);
        }

        public void setCodec(Object a0) {
            values.put("setCodec", a0);
        }

        public void setHeight(Object a0) {
            values.put("setHeight", a0);
        }

        public void setMaintainAspectRatio(Object a0) {
            values.put("setMaintainAspectRatio", a0);
        }

        public void setType(Object a0) {
            values.put("setType", a0);
        }

        public void setUrl(Object a0) {
            values.put("setUrl", a0);
        }

        public void setWidth(Object a0) {
            values.put("setWidth", a0);
        }
    }
}
