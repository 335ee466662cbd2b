/*
 * Encodes a TimeWindowHolder by writing its window field to an encoder context under one field
 * descriptor named storageMetrics, which carries protobuf tag 1. The descriptor is built once in
 * the static initializer and shared by the single instance.
 */
package app.listeners;

import imageloader.ExecutorsComponent;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import app.metrics.TimeWindowHolder;

import encoding.ObjectEncoder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;

/**
 * ObjectEncoder que escribe el campo window de un TimeWindowHolder
 * en el descriptor "storageMetrics", anotado con la etiqueta protobuf 1.
 */
public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final FieldDescriptor storageMetricsDescriptor;

    /**
     * The second parameter is the encoder context, not a descriptor; it is cast and receives the
     * window value.
     */
    @Override
    public final void encode(Object obj, Object fieldDescriptor)
            throws IOException {
        TimeWindowHolder storageMetrics = (TimeWindowHolder) obj;
        ((ObjectEncoderContext) fieldDescriptor).add(storageMetricsDescriptor,
                storageMetrics.window);
    }

    static {
        // The tag annotation is stored in a map keyed by its annotation type, then copied into an
        // unmodifiable map for the descriptor.
        AtProtobuf atProtobuf = new AtProtobuf();
        atProtobuf.tag(1);
        Annotation annotation = atProtobuf.build();
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics",
                ExecutorsComponent.unmodifiableCopy(hashMap));
    }
}
