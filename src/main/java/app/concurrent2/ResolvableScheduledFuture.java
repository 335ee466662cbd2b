/*
 * A future whose value is supplied by a task that a resolver schedules. The constructor passes the
 * resolver a completer bound to this future and keeps the returned ScheduledFuture as its
 * delegate. Delay and ordering queries are answered by that delegate, and finishing this future
 * cancels it.
 */
package app.concurrent2;

import android.annotation.SuppressLint;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"RestrictedApi"})
public final class ResolvableScheduledFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
   public final ScheduledFuture<?> delegate;

   public interface Completer<T> {
   }

   public interface Resolver<T> {
      ScheduledFuture<?> start(Completer<T> completer);
   }

   public ResolvableScheduledFuture(Resolver<V> resolver) {
      this.delegate = resolver.start(new CompleterImpl());
   }

   /**
    * The completer handed to the resolver: its task resolves this future through it.
    */
   public final class CompleterImpl implements Completer<V> {
      /**
       * Unlike setException, the result telling whether this call completed the future is dropped.
       */
      public final void fail(Throwable e) {
         ResolvableScheduledFuture.this.setException(e);
      }

      public final boolean set(V value) {
         return ResolvableScheduledFuture.this.set(value);
      }

      public final boolean setException(Throwable e) {
         return ResolvableScheduledFuture.this.setException(e);
      }
   }

   @Override
   public final int compareTo(Delayed other) {
      // Orders by the delegate's scheduled time, so this future sorts like the task that resolves
      // it.
      return this.delegate.compareTo(other);
   }

   @Override
   public final void afterDone() {
      // Interrupts the delegate's task only if this future was cancelled with interruption.
      this.delegate.cancel(this.wasInterrupted());
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.delegate.getDelay(unit);
   }
}
