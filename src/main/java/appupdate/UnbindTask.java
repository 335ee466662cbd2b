/*
 * Decides, after a call completes, whether to release the service connection.
 */
package appupdate;

public final class UnbindTask extends AppUpdateTask {

  public final ServiceConnector manager;

  @Override
  public final void perform() {
    synchronized (manager.lock) {
      // only disconnect if this is the last ongoing call.
      if (manager.ongoingCalls.get() <= 0 || manager.ongoingCalls.decrementAndGet() <= 0) {
        if (manager.service != null) {
          manager.logger.logDebug("Unbind from service.");
          manager.context.unbindService(manager.serviceConnection);
          manager.isBound = false;
          manager.service = null;
          manager.serviceConnection = null;
        }
        manager.failAttachedTasks();
        return;
      }
      manager.logger.logDebug("Leaving the connection open for other ongoing calls.");
    }
  }

  public UnbindTask(ServiceConnector manager) {
    this.manager = manager;
  }
}
