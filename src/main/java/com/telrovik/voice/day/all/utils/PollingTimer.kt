/*
 * Runs repeated polling on a background AnrWatchDog thread, using one shared instance created
 * lazily. startPolling interrupts any running thread before it checks the remote switch. Turning
 * polling off remotely therefore also stops the thread that was running.
 */
package com.telrovik.voice.day.all.utils

import app.anr.AnrWatchDog
import listeners.PollingTimeoutListener

class PollingTimer {
    @JvmField
    var intervalMillis: Long = 60 * 1000L
    /**
     * Null when no polling has started, and replaced on every startPolling call.
     */
    private var timerThread: AnrWatchDog? = null

    /**
     * Returns false when no thread has been started.
     */
    fun isPolling(): Boolean = timerThread?.isAlive ?: false


    companion object {
        // Exposed so Java callers can hold the lazy holder itself (FlowDispatcher reads it).
        @JvmField
        val instance: Lazy<PollingTimer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PollingTimer()
        }

        private val lazyInstance: PollingTimer by instance

        @JvmStatic
        fun getInstance(): PollingTimer = lazyInstance
    }

    fun startPolling(intervalMillis: Long) {
        timerThread?.let {
            // 关闭上次定时线程
            it.interrupt()
            timerThread = null
        }
        // Checked after the old thread is interrupted, so a value of 0 leaves nothing running.
        if (RemoteAppConfig.getPollingEnabled() == 0) {
            return
        }
        this.intervalMillis = intervalMillis

        // Each call creates a new watchdog thread with the given interval, and that interval is
        // also saved in intervalMillis above.
        timerThread = AnrWatchDog(intervalMillis.toInt()).also { watchDog ->
            watchDog.reportName = null
            watchDog.listener = PollingTimeoutListener(this, 5)
            watchDog.start()
        }
    }
}
