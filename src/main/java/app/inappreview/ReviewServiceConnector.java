/*
 * Holds the connection state for a bound remote service: the binder, a bridge, a bound flag, a
 * death recipient and a set of pending TaskCompletionSources. getHandler hands out a background
 * Handler, creating its thread once per service class name and keeping it in a static map.
 * failPendingTasks fails every attached task with a RemoteException naming the service, then
 * empties the set. UnlinkDeathTask clears binder and bound when the connection is dropped.
 */
package app.inappreview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnector {
    /**
     * The map is static, so each Handler and its thread outlive any single connector and are
     * reused by every instance with the same service class name.
     */
    public static final HashMap handlers = new HashMap();
    public final BinderDeathRecipient deathRecipient;
    public final WeakReference callbackRef;
    public final Context context;
    public final Intent serviceIntent;
    public final PlayCoreLogger logger;
    public final String serviceClassName;
    public final Object lock = new Object();
    @GuardedBy("attachedRemoteTasksLock")
    public final HashSet attachedRemoteTasks = new HashSet();
    @GuardedBy("attachedRemoteTasksLock")
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final ArrayList pendingRequests = new ArrayList();
    @Nullable
    public IInterface binder;
    @Nullable
    public ServiceBridge bridge;
    public boolean bound;

    public ReviewServiceConnector(Context context, PlayCoreLogger logger, Intent intent) {
        this.deathRecipient = new BinderDeathRecipient(this);
        this.context = context;
        this.logger = logger;
        this.serviceClassName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        this.callbackRef = new WeakReference<>(null);
    }

    // One handler thread per service name, shared across instances
    public final Handler getHandler() {
        HashMap hashMap = handlers;
        // Locking the shared map makes the check and the insert one step, so two callers cannot
        // start two threads for the same name.
        synchronized (hashMap) {
            if (!hashMap.containsKey(this.serviceClassName)) {
                // Priority 10 is the platform's background thread priority. The thread is started
                // before getLooper is read, because getLooper waits for a running thread to
                // prepare its Looper.
                HandlerThread handlerThread = new HandlerThread(this.serviceClassName, 10);
                handlerThread.start();
                hashMap.put(this.serviceClassName, new Handler(handlerThread.getLooper()));
            }
            return (Handler) hashMap.get(this.serviceClassName);
        }
    }

    public final void failPendingTasks() {
        Object obj = this.lock;
        synchronized (obj)
           {
               Iterator it = this.attachedRemoteTasks.iterator();
               while (it.hasNext()) {
                   TaskCompletionSource taskCompletionSource = (TaskCompletionSource) it.next();

                   StringBuilder sb = new StringBuilder();
                   sb.append(this.serviceClassName);
                   sb.append(" : Binder has died.");
                   // trySetException does nothing on tasks that already completed. Clearing the
                   // set afterwards means a repeated call finds nothing left to fail.
                   taskCompletionSource.trySetException(new RemoteException(sb.toString()));
               }
               this.attachedRemoteTasks.clear();
           }
    }
}
