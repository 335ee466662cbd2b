/*
 * Writes a span context into a carrier as a single X-Cloud-Trace-Context header of the form
 * traceId/spanId;o=flag. The trace id is written as hex and the span id as an unsigned decimal;
 * the flag is 1 when sampled and 0 otherwise. The caller's setter performs the actual write into
 * the carrier.
 */
package app.trace.propagation;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import tracing.TracePropagator;

import tracecontext.HexDigits;
import tracecontext.SpanContext;
import tracecontext.SpanId;
import tracecontext.TraceConfig;

public final class CloudTraceContextPropagator extends TracePropagator {
  /**
   * This is the only header written, and inject reads element 0.
   */
  public static final List<String> traceHeaderNames = Collections.singletonList("X-Cloud-Trace-Context");
  static {
    new TraceConfig.TraceSampler(TraceConfig.TraceSampler.DEFAULT);
  }

  @Override
  public <C> void inject(SpanContext spanContext, C carrier, TracePropagator.TraceSetter<C> setter) {
    Preconditions.checkNotNull(spanContext, "spanContext");
    Preconditions.checkNotNull(setter, "setter");
    Preconditions.checkNotNull(carrier, "carrier");

    String traceId = spanContext.traceId.toHexString();
    SpanId spanId = spanContext.spanId;

    // Convert next fields to the format "spanid;o=options", where spanid is the base 10 representation of the span ID of this node
    // as an unsigned 64-bit integer and options is 1 when this node is sampled.
    ByteBuffer buffer = ByteBuffer.allocate(8);
    byte[] spanIdBytes = new byte[8];
    long spanIdValue = spanId.value;
    char[] hexDigits = HexDigits.DIGITS;
    // Splits the value big-endian, so getLong(0) on the default big-endian ByteBuffer rebuilds the
    // same long.
    spanIdBytes[7] = (byte) (int) (spanIdValue & 0xffL);
    spanIdBytes[6] = (byte) (int) (spanIdValue >> 8 & 0xffL);
    spanIdBytes[5] = (byte) (int) (spanIdValue >> 16 & 0xffL);
    spanIdBytes[4] = (byte) (int) (spanIdValue >> 24 & 0xffL);
    spanIdBytes[3] = (byte) (int) (spanIdValue >> 32 & 0xffL);
    spanIdBytes[2] = (byte) (int) (spanIdValue >> 40 & 0xffL);
    spanIdBytes[1] = (byte) (int) (spanIdValue >> 48 & 0xffL);
    spanIdBytes[0] = (byte) (int) (spanIdValue >> 56 & 0xffL);
    buffer.put(spanIdBytes);
    StringBuilder spanIdAndOptions = new StringBuilder();
    // Unsigned formatting keeps ids with the high bit set positive: -1L prints as
    // 18446744073709551615.
    spanIdAndOptions.append(UnsignedLongs.toString(buffer.getLong(0)));
    spanIdAndOptions.append(";o=");
    spanIdAndOptions.append(spanContext.traceOptions.isSampled() ? "1" : "0");


    setter.put(
        carrier, traceHeaderNames.get(0), traceId + '/' + spanIdAndOptions);
  }
}
