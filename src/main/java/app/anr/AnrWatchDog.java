/*
 * A background thread that detects when the main thread stops processing its message queue. Each
 * round it posts a task to the main looper that zeroes elapsedMs and clears reported, then sleeps
 * for timeoutMs. If elapsedMs is still nonzero on waking, the main thread never ran that task. In
 * that case the thread builds an ANRError and hands it to the listener once, unless a debugger is
 * attached. The two volatile fields are the only state the two threads share.
 */
package app.anr;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRErrors;

import java.util.Objects;

public final class AnrWatchDog extends Thread {
    /**
     * The default listener rethrows the error on this watchdog thread, which ends run() and stops
     * all further checks.
     */
    public static final AnrListener DEFAULT_LISTENER = new AnrListener() {
        @Override
        public final void onAnr(ANRError error) {
            throw error;
        }
    };
    // No-op placeholders; they are only checked for null before use.
    public static final Object DEFAULT_HOOK = new Object() {
    };
    public static final Object DEFAULT_CHECK = new Object() {
    };
    public final Runnable resetTask;
    public Object check = DEFAULT_CHECK;
    public Object hook = DEFAULT_HOOK;
    public AnrListener listener = DEFAULT_LISTENER;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String reportName = "";
    /**
     * Milliseconds the main thread has gone without running resetTask; only the main thread sets
     * it back to zero.
     */
    public volatile long elapsedMs = 0;
    /**
     * Blocks repeat reports for one stall until the main thread catches up and resetTask clears
     * the flag.
     */
    public volatile boolean reported = false;
    public final int timeoutMs;

    public interface AnrListener {
        void onAnr(ANRError error);
    }

    public AnrWatchDog(int i) {
        this.resetTask = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                elapsedMs = 0L;
                reported = false;
            }
        };
        this.timeoutMs = i;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        setName("|ANR-WatchDog|");
        long j = this.timeoutMs;
        while (!isInterrupted()) {
            // A task is posted only when the previous one has run, so a blocked main thread never
            // piles up resets. With a 5000 ms timeout, elapsedMs reads 5000, then 10000, while the
            // stall lasts.
            boolean z = this.elapsedMs == 0;
            this.elapsedMs += j;
            if (z) {
                this.mainHandler.post(this.resetTask);
            }
            try {
                Thread.sleep(j);
            } catch (InterruptedException e) {
                // Interrupting the thread is the only way to leave the loop other than the
                // listener throwing.
                Objects.requireNonNull(this.check);
                Log.w("ANRWatchdog", "Interrupted: " + e.getMessage());
                return;
            }
            if (this.elapsedMs != 0 && !this.reported) {
                if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                    Objects.requireNonNull(this.hook);
                    // reportName starts as an empty string, so the first branch is taken unless it
                    // is set to null.
                    ANRError error = this.reportName != null ? ANRErrors.New(this.elapsedMs, this.reportName, false) : ANRErrors.NewMainOnly(this.elapsedMs);
                    this.listener.onAnr(error);
                    j = this.timeoutMs;
                    this.reported = true;
                } else {
                    Log.w("ANRWatchdog", "An ANR was detected but ignored because the debugger is connected (you can prevent this with setIgnoreDebugger(true))");
                    // A stall seen under a debugger is still marked reported, so it is not
                    // reported later in the same stall when the debugger detaches.
                    this.reported = true;
                }
            }
        }
    }
}
