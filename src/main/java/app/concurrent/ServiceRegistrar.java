/*
 * Mixes string helpers, a log forwarder, a fixed service list and a component factory. The factory
 * returns the executor held in ExecutorsRegistrar.OooO0OO. loadServices returns an iterator over
 * one ComponentRegistrarImpl, newly built on each call.
 */
package app.concurrent;

import com.applovin.exoplayer2.l.q;
import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ScheduledExecutorService;

import serviceimpl.ComponentRegistrarImpl;

import service.ComponentRegistrar;

public final class ServiceRegistrar implements com.google.firebase.components.OooO_2 {
    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    /**
     * The capacity is only the starting size; longer text still grows the builder.
     */
    public static StringBuilder newStringBuilder(int capacity, String text) {
        return new StringBuilder(capacity).append(text);
    }

    /**
     * first and second stay in builder, and builder's whole contents are then copied into buffer.
     * For example, builder "a" with first "b" and second "c" appends "abc" to buffer. The returned
     * builder is new and holds only third.
     */
    public static StringBuilder appendAndCopy(StringBuilder builder, String first, String second, StringBuffer buffer, String third) {
        builder.append(first);
        builder.append(second);
        buffer.append(builder.toString());
        return new StringBuilder().append(third);
    }

    public static void logMessage(String prefix, int value, String tag) {
        // The int is turned into text by concatenation, so prefix "n=" with 3 gives "n=3".
        q.c(tag, prefix + value);
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ComponentRegistrar[]{new ComponentRegistrarImpl()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public final Object OooO00o(OooO0OO_2 oooO0OO_2) {
        return (ScheduledExecutorService) ExecutorsRegistrar.OooO0OO.get();
    }
}
