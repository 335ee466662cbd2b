/*
 * Builds SLF4J-style log messages. arrayFormat fills each {} placeholder in a pattern with the
 * next argument and treats a trailing Throwable as the message's exception rather than an
 * argument. It returns text, arguments and throwable together as a FormattedMessage. appendValue
 * renders each argument, expanding primitive and object arrays and cutting short arrays that
 * contain themselves, while formatSingle and formatPair wrap one or two arguments for arrayFormat.
 * Separately, lookupString rebuilds a string from a table of packed characters using a chain of
 * AppHelper.mixLong states seeded by a long key.
 */
package app.support4;

import helpers.AppHelper;

import app.manager.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.logging.DeleteConfirmCallback;
import app.logging.FormattedMessage;

public final class LongKeyDecoder {
    /**
     * A Throwable is taken only from the last position. For example, arrayFormat("a {} b {}", [1,
     * ex]) yields throwable ex, arguments [1] and text "a 1 b {}", because no argument is left for
     * the second placeholder, so it is copied as is.
     */
    public static final FormattedMessage arrayFormat(String pattern, Object[] args) {
        Throwable throwable;
        int size;
        if (args != null && args.length != 0 && (args[args.length - 1] instanceof Throwable)) {
            throwable = (Throwable) args[args.length - 1];
        } else {
            throwable = null;
        }
        if (throwable != null) {
            if (args == null || (size = args.length) == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            Object[] args2 = new Object[size - 1];
            System.arraycopy(args, 0, args2, 0, size - 1);
            args = args2;
        }
        // A null pattern skips formatting and keeps the arguments and throwable; a null args array
        // returns the pattern unchanged with no throwable.
        if (pattern != null) {
            if (args != null) {
                StringBuilder builder = new StringBuilder(pattern.length() + 50);
                int i = 0;
                // The loop runs once per argument, not once per placeholder. Surplus arguments end
                // it early at the first missing {}, and surplus placeholders are copied literally.
                for (int i2 = 0; i2 < args.length; i2++) {
                    int indexOf = pattern.indexOf("{}", i);
                    // With no placeholder found, the original pattern object is returned untouched
                    // if nothing was consumed yet; otherwise the rest of the pattern is appended.
                    if (indexOf == -1) {
                        if (i == 0) {
                            return new FormattedMessage(pattern, args, throwable);
                        }
                        builder.append(pattern, i, pattern.length());
                        return new FormattedMessage(builder.toString(), args, throwable);
                    }
                    boolean z = true;
                    // z first marks a {} preceded by a backslash, then narrows to whether that
                    // backslash is itself preceded by a second one.
                    if (indexOf == 0 || pattern.charAt(indexOf - 1) != '\\') {
                        z = false;
                    }
                    if (z) {
                        if (indexOf < 2 || pattern.charAt(indexOf - 2) != '\\') {
                            z = false;
                        }
                        // A single backslash makes the {} literal: the backslash is dropped, { is
                        // emitted, scanning restarts at the }, and i2 steps back so the same
                        // argument goes to the next placeholder. For the pattern x\{} {} with
                        // argument 5, the result is x{} 5.
                        if (!z) {
                            i2--;
                            builder.append(pattern, i, indexOf - 1);
                            builder.append('{');
                            i = indexOf + 1;
                        } else {
                            builder.append(pattern, i, indexOf - 1);
                            // A fresh map per argument means cycle tracking never carries over
                            // from one argument to the next.
                            appendValue(builder, args[i2], new HashMap());
                            i = indexOf + 2;
                        }
                    } else {
                        builder.append(pattern, i, indexOf);
                        appendValue(builder, args[i2], new HashMap());
                        i = indexOf + 2;
                    }
                }
                builder.append(pattern, i, pattern.length());
                return new FormattedMessage(builder.toString(), args, throwable);
            }
            return new FormattedMessage(pattern, null, null);
        }
        return new FormattedMessage((String) null, args, throwable);
    }

    public static void appendValue(StringBuilder sb, Object obj, Map map) {
        // Null arguments and null array elements both print as null.
        if (obj == null) {
            sb.append("null");
            return;
        }
        if (!obj.getClass().isArray()) {
            // A toString that throws is reported through DeleteConfirmCallback.error and replaced
            // by a marker, so one bad argument does not stop the whole message.
            try {
                sb.append(obj.toString());
                return;
            } catch (Throwable throwable) {
                DeleteConfirmCallback.error(androidx.activity.StringBuilderFactory.OooO0O0("SLF4J: Failed toString() invocation on an object of type [").append(obj.getClass().getName()).append("]").toString(), throwable);
                sb.append("[FAILED toString()]");
                return;
            }
        }
        // Primitive arrays print as [a, b, c] with no nesting, and an empty one prints [].
        if (obj instanceof boolean[]) {
            boolean[] booleans = (boolean[]) obj;
            sb.append('[');
            int length = booleans.length;
            for (int i = 0; i < length; i++) {
                sb.append(booleans[i]);
                if (i != length - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            sb.append('[');
            int length2 = bytes.length;
            for (int i2 = 0; i2 < length2; i2++) {
                // Byte and short elements are widened to int so they print as numbers, while char
                // elements below print as the characters themselves.
                sb.append((int) bytes[i2]);
                if (i2 != length2 - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        if (obj instanceof char[]) {
            char[] chars = (char[]) obj;
            sb.append('[');
            int length3 = chars.length;
            for (int i3 = 0; i3 < length3; i3++) {
                sb.append(chars[i3]);
                if (i3 != length3 - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        if (obj instanceof short[]) {
            short[] shorts = (short[]) obj;
            sb.append('[');
            int length4 = shorts.length;
            for (int i4 = 0; i4 < length4; i4++) {
                sb.append((int) shorts[i4]);
                if (i4 != length4 - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            sb.append('[');
            int length5 = ints.length;
            for (int i5 = 0; i5 < length5; i5++) {
                sb.append(ints[i5]);
                if (i5 != length5 - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        if (obj instanceof long[]) {
            long[] longs = (long[]) obj;
            sb.append('[');
            int length6 = longs.length;
            for (int i6 = 0; i6 < length6; i6++) {
                sb.append(longs[i6]);
                if (i6 != length6 - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        if (obj instanceof float[]) {
            float[] floats = (float[]) obj;
            sb.append('[');
            int length7 = floats.length;
            for (int i7 = 0; i7 < length7; i7++) {
                sb.append(floats[i7]);
                if (i7 != length7 - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        if (obj instanceof double[]) {
            double[] doubles = (double[]) obj;
            sb.append('[');
            int length8 = doubles.length;
            for (int i8 = 0; i8 < length8; i8++) {
                sb.append(doubles[i8]);
                if (i8 != length8 - 1) {
                    sb.append(", ");
                }
            }
            sb.append(']');
            return;
        }
        // Any array not matched above is an object array, including arrays of arrays, which
        // recurse.
        Object[] objects = (Object[]) obj;
        sb.append('[');
        // Guard against self-referencing arrays
        if (!map.containsKey(objects)) {
            map.put(objects, null);
            int length9 = objects.length;
            for (int i9 = 0; i9 < length9; i9++) {
                appendValue(sb, objects[i9], map);
                if (i9 != length9 - 1) {
                    sb.append(", ");
                }
            }
            // Removing the array on the way out lets the same array appear twice side by side and
            // print fully both times; only nesting inside itself is cut short.
            map.remove(objects);
        } else {
            sb.append("...");
        }
        sb.append(']');
    }

    // Decodes a string from the packed table, driven by a key-seeded mixing sequence
    public static String lookupString(long key, String[] table) {
        // Only the key's lower 32 bits seed the mixing; its upper 32 bits are xored straight into
        // the start offset i below.
        long low = 4294967295L & key;
        long hash = (low ^ (low >>> 33)) * 7109453100751455733L;
        long mixLong = AppHelper.mixLong(((hash ^ (hash >>> 28)) * (-3808689974395783757L)) >>> 32);
        long mixLong2 = AppHelper.mixLong(mixLong);
        // i is the absolute start position in the table. It combines the key's upper half with
        // bits 32 to 47 of each of the first two mix states.
        int i = (int) ((key >>> 32) ^ ((mixLong >>> 32) & 65535L) ^ ((mixLong2 >>> 16) & (-65536L)));
        // The table acts as one long sequence split into chunks of 8191 characters, so position
        // 20000 reads chunk 2 at index 3618. The first character, xored into the upper half of the
        // next state, gives the length in bits 32 to 47.
        long mixLong3 = AppHelper.mixLong(mixLong2) ^ ((long) table[i / 8191].charAt(i % 8191) << 32);
        int length = (int) ((mixLong3 >>> 32) & 65535);
        char[] chars = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = i + i3 + 1;
            // Each output character comes from the next table position, i+1 onward, xored into the
            // chained state, so every character depends on all before it.
            mixLong3 = AppHelper.mixLong(mixLong3) ^ ((long) table[i4 / 8191].charAt(i4 % 8191) << 32);
            chars[i3] = (char) ((mixLong3 >>> 32) & 65535);
        }
        return new String(chars);
    }

    /**
     * If obj is a Throwable, it becomes the message's exception, no argument is left, and any {}
     * stays in the text.
     */
    public static final FormattedMessage formatSingle(String str, Object obj) {
        return arrayFormat(str, new Object[]{obj});
    }

    /**
     * Only the second argument can be taken as the throwable; a Throwable in first position is
     * formatted with toString.
     */
    public static final FormattedMessage formatPair(String str, Object obj, Object obj2) {
        return arrayFormat(str, new Object[]{obj, obj2});
    }

    /**
     * Does no logger setup itself; it only calls verify on the instance from
     * AppEnvironment.getInstance().
     */
    public static void initLogger() {
        AppEnvironment.getInstance().verify();
    }
}
