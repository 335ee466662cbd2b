/*
 * Keeps one lazily created, process-wide consent manager behind a shared static lock, together
 * with a US privacy store built on that same lock. Its config accessor logs that the SDK is not
 * started and returns a new empty config on every call.
 */
package consent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sqlite.InstanceHolder;

import app.privacy.UsPrivacyHolder;

import app.log.ConsentLogger;

import app.thread.TaskQueues;

import app.queue.EventQueue;

import app.registry.SharedHolder;

import config.ConsentConfig;
import config.ConfigApi;

/**
 * The consent manager, implemented via {@link Consent}.
 */
@AnyThread
public final class ConsentManager
		implements Consent {
	
	/**
	 * Logs from the Consent.
	 */
	@NonNull
	public static final ConsentLogger logger = new ConsentLogger(SharedHolder.getInstance(), "Consent");
	
	/**
	 * The instance object.
	 */
	@Nullable
	public static ConsentManager instance = null;
	
	public ConsentManager() {
		
		// The store gets the same static lock that getInstance and getConfig synchronise on.
		this.store = new UsPrivacyHolder(lock);
		// Double-checked creation of the shared task queues under InstanceHolder's own lock, so
		// constructors racing on different threads create at most one.
		if (InstanceHolder.taskQueues == null) {synchronized (InstanceHolder.lock) {if (InstanceHolder.taskQueues == null) {
			InstanceHolder.taskQueues = new TaskQueues();
		}}}
		final TaskQueues mainThreadTaskQueue = InstanceHolder.taskQueues;
		final EventQueue eventQueue = new EventQueue();
		
	}
	
	@NonNull
	public static Consent getInstance() {
		
		// The unlocked check skips locking once the instance exists, and the second check inside
		// the lock stops two threads from each building a manager.
		if (instance == null) {synchronized (lock) {if (instance == null) {
			instance = new ConsentManager();
		}}}
		return instance;
	}

	@NonNull
	public final ConfigApi getConfig() {
		// In every case, this logs the not-started message and returns a new ConsentConfig whose
		// ready flag is false.
		synchronized (lock) {
			logger.logConsent("getConfig failed, SDK not started");
			return ConsentConfig.empty();
		}
	}
	
	/**
	 * Shared lock guarding the instance and the config.
	 */
	@NonNull
	public static final Object lock = new Object();
	
	@NonNull
	public final UsPrivacyHolder store;
	
}
