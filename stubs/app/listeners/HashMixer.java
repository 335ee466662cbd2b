// Stand-in for the event payload of Google's data-transport runtime, as the app's obfuscated code
// names it (app.listeners.HashMixer): a name plus metadata pairs.
package app.listeners;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HashMixer {
    private final String transportName;
    private final Map<String, String> metadata;

    private HashMixer(String transportName, Map<String, String> metadata) {
        this.transportName = transportName;
        this.metadata = Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
    }

    public String getTransportName() {
        return transportName;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Builder toBuilder() {
        Builder builder = new Builder(transportName);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        private final String transportName;
        private final Map<String, String> metadata = new LinkedHashMap<>();

        public Builder(String transportName) {
            this.transportName = transportName;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public HashMixer build() {
            return new HashMixer(transportName, metadata);
        }
    }
}
