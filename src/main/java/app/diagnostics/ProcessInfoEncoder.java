/*
 * Serialises a ProcessInfo by writing its four fields into an ObjectEncoderContext, each under a
 * static named FieldDescriptor. The fields are written in the same fixed order on every call.
 */
package app.diagnostics;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    /**
     * The descriptors are static and created once, so every encode call reuses the same key
     * objects.
     */
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both arguments are cast without checks, so a value or context of another type throws
        // ClassCastException before anything is written.
        ProcessInfo processInfo = (ProcessInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(processNameKey, processInfo.processName);
        objectEncoderContext.add(pidKey, processInfo.pid);
        objectEncoderContext.add(importanceKey, processInfo.importance);
        objectEncoderContext.add(defaultProcessKey, processInfo.defaultProcess);
    }
}
