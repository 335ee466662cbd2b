/*
 * Describes a provider that reports an int for a format and may create an f for it, plus a handle
 * type that only supports release. The constant b is a ready-made instance whose answers depend
 * only on whether the format's o field is set.
 */
package com.applovin.exoplayer2.tasks;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.v;

public interface h {
    /**
     * When format.o is non-null this returns 1 and a new l wrapping an f.a_2; when o is null it
     * returns 0 and null.
     */
    public static final h b = new h() {
        @Override
        public int a(v format) {
            return format.o != null ? 1 : 0;
        }

        @Override
        @Nullable
        public f b(Looper playbackLooper, @Nullable g.a_2 eventDispatcher, v format) {
            if (format.o == null) {
                return null;
            }
            return new l(new f.a_2(new t(1), 6001));
        }
    };
    @Deprecated
    public static final h c_3 = h.b;

    public interface a_2 {
        public static final a_2 b = com.applovin.exoplayer2.NoOpCallbacks.OooO0oO;

        void release();

        static void OooO00o() {
            a();
        }

        private static void a() {
        }
    }

    int a(v format);

    @Nullable
    f b(Looper looper, @Nullable g.a_2 eventDispatcher, v format);

    /**
     * Ignores its arguments and returns the shared a_2.b.
     */
    default a_2 a(Looper playbackLooper, @Nullable g.a_2 eventDispatcher, v format) {
        return a_2.b;
    }

    default void a() {
    }

    default void b() {
    }
}
