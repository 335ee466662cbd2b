package app.inappreview;

import android.os.IBinder;

/** When the review service's process dies, every task waiting on it fails. */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ReviewServiceConnector connector;

    public BinderDeathRecipient(ReviewServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void binderDied() {
        connector.logger.debug("reportBinderDeath");
        connector.failPendingTasks();
    }
}
