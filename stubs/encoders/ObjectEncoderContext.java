// Stand-in for Firebase encoders' encoding context as the app's obfuscated code names it
// (encoders.ObjectEncoderContext): collects named fields in the order they are added.
package encoders;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectEncoderContext {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public ObjectEncoderContext add(FieldDescriptor field, Object value) {
        fields.put(field.getName(), value);
        return this;
    }

    public ObjectEncoderContext add(FieldDescriptor field, int value) {
        fields.put(field.getName(), value);
        return this;
    }

    public ObjectEncoderContext add(FieldDescriptor field, long value) {
        fields.put(field.getName(), value);
        return this;
    }

    public ObjectEncoderContext add(FieldDescriptor field, boolean value) {
        fields.put(field.getName(), value);
        return this;
    }
}
