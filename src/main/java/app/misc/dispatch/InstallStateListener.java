package app.misc.dispatch;

import com.google.android.play.core.install.InstallState;

import app.callbacks2.StateCallback;

/**
 * Listener which is used to notify registered listeners of all install progress states.
 */
public interface InstallStateListener extends StateCallback<InstallState> {}
