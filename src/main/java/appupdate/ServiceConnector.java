/*
 * Owns a lazily bound connection to the update service and the bookkeeping for calls made over it.
 * ConnectTask registers each call and goes through bindThenRun. ServiceConnectedTask stores the
 * service and drains the queued tasks. Each call's completion posts an UnbindTask, which unbinds
 * once no calls remain and fails any calls still attached. Shared call state is guarded by lock,
 * and every instance uses one handler thread.
 */
package appupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Context context;
    public final Logger2 logger;
    public final String tag;
    public final Intent bindIntent;
    public final WeakReference reference;
    /**
     * Tasks waiting for the bind to finish; they run or fail together, and the list is then
     * cleared.
     */
    public final ArrayList pendingTasks = new ArrayList();

    @Nullable
    public IInterface service;
    /**
     * True only between starting a bind and the connection arriving, not while connected.
     */
    public boolean isBound;

    @Nullable
    public ServiceConnection2 serviceConnection;

    @GuardedBy(value = "attachedRemoteTasksLock")
    public final HashSet attachedRemoteTasks = new HashSet();
    public final Object lock = new Object();

    /**
     * Static map from tag to handler, shared by every connector in the process.
     */
    public static final HashMap handlers = new HashMap();
    public final DeathRecipient deathRecipient;

    @GuardedBy(value = "attachedRemoteTasksLock")
    public final AtomicInteger ongoingCalls;

    public ServiceConnector(Context context, Logger2 logger, Intent bindIntent) {
        this.deathRecipient = new DeathRecipient(this);
        this.ongoingCalls = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.tag = "AppUpdateService";
        this.bindIntent = bindIntent;
        this.reference = new WeakReference(null);
    }

    public final Handler getHandler() {
        synchronized (handlers) {
            // The tag is always AppUpdateService, so the first call starts one HandlerThread and
            // every later call, from any instance, reuses its handler.
            if (!handlers.containsKey(this.tag)) {
                HandlerThread handlerThread = new HandlerThread(this.tag, 10);
                handlerThread.start();
                handlers.put(this.tag, new Handler(handlerThread.getLooper()));
            }

            return (Handler) handlers.get(this.tag);
        }
    }

    public static void bindThenRun(ServiceConnector connector, AppUpdateTask task) {
        // Three cases: with no service and no bind in progress, it starts a bind and queues the
        // task; with a service and no pending bind, it runs the task at once; with a bind pending,
        // it only queues the task.
        if (connector.service == null && !connector.isBound) {
            connector.logger.logDebug("Initiate binding to the service.");
            connector.pendingTasks.add(task);
            connector.serviceConnection = new ServiceConnection2(connector);
            connector.isBound = true;
            boolean bound = connector.context.bindService(connector.bindIntent, connector.serviceConnection, Context.BIND_AUTO_CREATE);
            // If the system refuses the bind, the flag is reset and every queued task, including
            // this one, fails with the same exception type.
            if (!bound) {
                connector.logger.logDebug("Failed to bind to the service.");
                connector.isBound = false;
                for (Object pendingTask1 : connector.pendingTasks) {
                    Runnable pendingTask = (Runnable) pendingTask1;
                    ((AppUpdateTask) pendingTask).fail(new zzy());
                }

                connector.pendingTasks.clear();
            }
        } else if (!connector.isBound) {
            task.run();
        } else {
            connector.logger.logDebug("Waiting to bind to the service.");
            connector.pendingTasks.add(task);
        }
    }

    public final void onTaskCompleted(TaskCompletionSource taskComplationSource) {
        synchronized (this.lock) {
            this.attachedRemoteTasks.remove(taskComplationSource);
        }

        UnbindTask unbindTask = new UnbindTask(this);
        // Unbinding is decided on the handler thread, after the call has left the tracked set.
        this.getHandler().post(unbindTask);
    }

    @GuardedBy(value = "attachedRemoteTasksLock")
    public final void failAttachedTasks() {
        for (Object attachedRemoteTask1 : this.attachedRemoteTasks) {
            TaskCompletionSource attachedRemoteTask = (TaskCompletionSource) attachedRemoteTask1;
            // Each remaining call gets a RemoteException that names the tag; trySetException
            // leaves calls that have already finished unchanged.
            attachedRemoteTask.trySetException(new RemoteException(String.valueOf(this.tag).concat(" : Binder has died.")));
        }

        this.attachedRemoteTasks.clear();
    }
}
