/*
 * Wraps a ThreadPoolExecutor and parks any task it rejects in a per-instance queue instead of
 * dropping it. A static single-thread scheduler, created by the first constructor call, runs a
 * QueueDrainer that resubmits one parked task each tick. poolsByName is the name registry that
 * ThreadManager locks while it looks up or creates a pool.
 */
package ads.concurrent.thread;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolWrapper {
    public static ScheduledExecutorService scheduler;
    public static HashMap<String, ThreadPoolWrapper> poolsByName = new HashMap<>();
    public ThreadPoolExecutor threadPool;
    public Byte[] pendingLock;
    public ConcurrentLinkedQueue pendingTasks;

    // Re-submits one parked task to the pool on each scheduled tick.
    public final class QueueDrainer implements Runnable {
        @Override
        public final void run() {
            // poll can still return null if another consumer empties the queue after the isEmpty
            // check, which is why the null test follows.
            synchronized (ThreadPoolWrapper.this.pendingLock) {
                Runnable runnable;
                if (!ThreadPoolWrapper.this.pendingTasks.isEmpty()) {
                    runnable = (Runnable) ThreadPoolWrapper.this.pendingTasks.poll();
                    if (runnable != null) {
                        ThreadPoolWrapper.this.threadPool.execute(runnable);
                    }
                }
            }
        }
    }

    // Parks rejected tasks until QueueDrainer picks them up.
    public final class RejectedTaskQueuer implements RejectedExecutionHandler {
        @Override
        public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            // offer on an unbounded ConcurrentLinkedQueue always succeeds, so the rejected task is
            // kept for a later drain.
            ThreadPoolWrapper.this.pendingTasks.offer(runnable);
        }
    }

    public ThreadPoolWrapper(int i) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.threadPool = null;
        // This zero-length array serves only as a monitor for synchronized blocks.
        this.pendingLock = new Byte[0];
        this.pendingTasks = new ConcurrentLinkedQueue();
        // Only the first instance creates the scheduler, so its QueueDrainer is bound to that
        // instance's pendingTasks and threadPool; it starts at once and repeats every 1500 ms.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new QueueDrainer(), 0, 1500, TimeUnit.MILLISECONDS);
        }
        PriorityBlockingQueue priorityBlockingQueue = new PriorityBlockingQueue(16);
        // Core size i, maximum 6, and idle extra threads expire after 60 seconds. Queued tasks
        // must be Comparable, such as PriorityTask, because PriorityBlockingQueue orders them with
        // compareTo. The 16 is only its initial capacity, not a bound.
        this.threadPool = new ThreadPoolExecutor(i, 6, 60, timeUnit, priorityBlockingQueue, new RejectedTaskQueuer());
    }
}
