/*
 * Creates threads through the platform default factory, wrapping each task in a PriorityRunnable
 * built with this factory, and names each thread with the prefix and a running number.
 */
package app.concurrent2;

import app.concurrent.PriorityRunnable;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory implements ThreadFactory {
   public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
   /**
    * Starts at zero, and getAndIncrement gives each thread a distinct number even when threads are
    * created concurrently.
    */
   public final AtomicLong threadCount = new AtomicLong();
   public final int priority;
   public final String namePrefix;
   public final StrictMode.ThreadPolicy threadPolicy;

   public NamedThreadFactory(String namePrefix, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = DEFAULT_FACTORY.newThread(new PriorityRunnable(this, runnable));
      // For prefix "Disk" the first two threads are "Disk Thread #0" and "Disk Thread #1";
      // Locale.ROOT keeps the digits the same on every device locale.
      thread.setName(String.format(Locale.ROOT, "%s Thread #%d", this.namePrefix, this.threadCount.getAndIncrement()));
      return thread;
   }
}
