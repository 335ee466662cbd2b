/*
 * Builds an upper-case id once, at construction, and toString returns it. The id is a 10-byte
 * record of seconds, milliseconds, a process-wide counter and the process id, encoded as hex,
 * followed by 12 characters of a hex hash of the app identity.
 */
package common;

import com.applovin.impl.mediation.SystemTimeProvider;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    /**
     * Shared by all instances. Each instance gets the next value, but only its low 16 bits are
     * stored, so values repeat after 65536 instances.
     */
    public final static AtomicLong counter = new AtomicLong(0);
    /**
     * Held per instance, so each instance's toString returns its own id.
     */
    public String uniqueId;

    public UniqueIdGenerator(AppInfo appInfo) {
        byte[] array = new byte[10];
        final long timestamp = SystemTimeProvider.OooO00o();
        // A timestamp of 5250 splits into 5 seconds and 250 milliseconds, which are stored as
        // bytes 00 00 00 05 and 00 FA.
        final long seconds = timestamp / 1000;
        final long milliseconds = timestamp % 1000;

        final ByteBuffer buffer = ByteBuffer.allocate(4);
        // The cast keeps only the low 32 bits. ByteBuffer writes big-endian by default, so the
        // most significant byte comes first.
        buffer.putInt((int) seconds);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] timeArray = buffer.array();
        array[0] = timeArray[0];
        array[1] = timeArray[1];
        array[2] = timeArray[2];
        array[3] = timeArray[3];

        final byte[] millisecondsArray = toShortBytes(milliseconds);
        array[4] = millisecondsArray[0];
        array[5] = millisecondsArray[1];

        final long increasedCounter = counter.incrementAndGet();
        final byte[] counterArray = toShortBytes(increasedCounter);
        array[6] = counterArray[0];
        array[7] = counterArray[1];

        final short processShortId = Integer.valueOf(android.os.Process.myPid()).shortValue();
        final byte[] processArray = toShortBytes(processShortId);
        array[8] = processArray[0];
        array[9] = processArray[1];

        final String hashed = HexCodec.hashToHex(appInfo.getIdentity().getValue());
        final String encoded = HexCodec.toHex(array);
        // Together the three substrings are characters 0 to 20 of the hex form, in order.
        uniqueId = String.format(Locale.US, "%s%s%s%s",
                encoded.substring(0, 12),
                encoded.substring(12, 16),
                encoded.subSequence(16, 20),
                hashed.substring(0, 12))
                .toUpperCase(Locale.US);
    }

    @Override
    public final String toString() {
        return uniqueId;
    }

    /**
     * Keeps only the low 16 bits, high byte first, so 70000 (0x11170) gives 11 70.
     */
    public static byte[] toShortBytes(final long src) {
        final ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) src);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }
}
