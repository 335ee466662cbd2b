/*
 * Encodes a ClientMetrics object by writing its getClientMetrics() value into an
 * ObjectEncoderContext under the one "clientMetrics" field, through a single shared INSTANCE.
 */
package app.listeners;

import java.io.IOException;

import encoders.ObjectEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor CLIENT_METRICS_KEY =
            FieldDescriptor.of("clientMetrics");

    @Override
    public final void encode(Object instance, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(CLIENT_METRICS_KEY, ((ClientMetrics) instance).getClientMetrics());

    }
}
