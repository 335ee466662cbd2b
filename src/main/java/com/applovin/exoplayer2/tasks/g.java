/*
 * Declares callbacks that each receive a window index and an optional media period id, plus a
 * nested dispatcher, a_2, that fans an event out to registered listeners. Registering stores a
 * handler and listener pair in a copy-on-write list. Every event method walks that list and gives
 * ai.a the pair's handler together with a task that calls back into a private helper of the same
 * dispatcher. Dispatchers derived through a(int, id) share one list, so a listener added or
 * removed through any of them affects all of them, while each keeps its own window index and
 * period id.
 */
package com.applovin.exoplayer2.tasks;

import android.os.Handler;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.ai;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface g {
    /**
     * Each default body is empty, so an implementer overrides only the events it cares about.
     */
    default void a(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId) {
    }

    default void a(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId, int state) {
    }

    default void a(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId, Exception exc) {
    }

    default void b(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId) {
    }

    default void c(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId) {
    }

    default void d(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId) {
    }

    @Deprecated
    default void e(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId) {
    }

    public static class a_2 {

        @Nullable
        public final com.applovin.exoplayer2.h.p.a_2 b;
        /**
         * The list is copy-on-write, so each loop below walks a snapshot: removing a holder
         * mid-loop throws no ConcurrentModificationException, and a listener added during dispatch
         * is not reached until the next event.
         */
        private final CopyOnWriteArrayList<a_3> c;
        public final int a;

        /**
         * Starts with an empty list, window index 0 and no media period id.
         */
        public a_2() {
            this(new CopyOnWriteArrayList(), 0, null);
        }

        private a_2(CopyOnWriteArrayList<a_3> listeners, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId) {
            this.c = listeners;
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        /**
         * Only the window index and period id are new; the list object is shared, so a listener
         * registered later on either dispatcher is notified by both. The receiver is left
         * unchanged, so the result must be used.
         */
        @CheckResult
        public a_2 a(int i, @Nullable com.applovin.exoplayer2.h.p.a_2 mediaPeriodId) {
            return new a_2(this.c, i, mediaPeriodId);
        }

        public void a(Handler handler, g listener) {
            com.applovin.exoplayer2.l.a_2.b(handler);
            com.applovin.exoplayer2.l.a_2.b(listener);
            // There is no duplicate check, so adding the same listener twice makes it receive
            // every event twice.
            this.c.add(new a_3(handler, listener));
        }

        /**
         * Matches by reference, not equals, and removes every holder of that listener, so all
         * duplicates from repeated registration go at once.
         */
        public void a(g listener) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                if (holder.b == listener) {
                    this.c.remove(holder);
                }
            }
        }

        public void a() {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                g listener = holder.b;
                // One task is built per holder from this dispatcher and that holder's listener,
                // and it is paired with the handler given at registration.
                ai.a(holder.a, new PairDispatchRunnable(this, listener, 0));
            }
        }

        /**
         * The state value is captured by the task and reaches the listener through the private
         * a(listener, state), which fires two callbacks.
         */
        public void a(int state) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                final g listener = holder.b;
                ai.a(holder.a, new Runnable() {
                    @Override
                    public final void run() {
                        a_2.this.a(listener, state);
                    }
                });
            }
        }

        public void b() {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                g listener = holder.b;
                ai.a(holder.a, new MessagingRunnable(this, listener, 0));
            }
        }

        public void d() {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                g listener = holder.b;
                ai.a(holder.a, new ToastLoadingRunnable(this, listener, 0));
            }
        }

        public void c() {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                g listener = holder.b;
                ai.a(holder.a, new PairDispatchRunnableB(this, listener, 0));
            }
        }

        public void a(final Exception exc) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                final g listener = holder.b;
                ai.a(holder.a, new Runnable() {
                    @Override
                    public final void run() {
                        a_2.this.a(listener, exc);
                    }
                });
            }
        }

        /**
         * Each private helper below forwards one event using this dispatcher's window index and
         * period id, so a derived dispatcher reports its own values.
         */
        private void e(g listener) {
            listener.a(this.a, this.b);
        }

        private void a(g listener, Exception cause) {
            listener.a(this.a, this.b, cause);
        }

        private void d(g listener) {
            listener.b(this.a, this.b);
        }

        /**
         * The letters do not line up: b calls the listener's d, and d calls its b.
         */
        private void b(g listener) {
            listener.d(this.a, this.b);
        }

        private void c(g listener) {
            listener.c(this.a, this.b);
        }

        // The deprecated callback is notified before the one that carries the state.
        private void a(g listener, int state) {
            listener.e(this.a, this.b);
            listener.a(this.a, this.b, state);
        }

        // Entry points used by the posted listener tasks.
        public static void OooO0OO(a_2 dispatcher, g listener) {
            dispatcher.b(listener);
        }

        /**
         * Forwards to e, which calls the listener's two-argument a.
         */
        public static void OooO0Oo(a_2 dispatcher, g listener) {
            dispatcher.e(listener);
        }

        /**
         * Forwards to d, which calls the listener's b.
         */
        public static void OooO0o(a_2 dispatcher, g listener) {
            dispatcher.d(listener);
        }

        /**
         * Forwards to c, which calls the listener's c.
         */
        public static void OooO0o0(a_2 dispatcher, g listener) {
            dispatcher.c(listener);
        }

        /**
         * Holds one registration: a is the handler passed to ai.a and b is the listener, which
         * removal compares by reference.
         */
        public static final class a_3 {
            public Handler a;
            public g b;

            public a_3(Handler handler, g listener) {
                this.a = handler;
                this.b = listener;
            }
        }
    }
}
