/*
 * Records a fatal crash as a persisted report event, then rotates the session and, when automatic
 * collection is on, schedules sending. call reads the open session from the controller, turns the
 * throwable's cause chain into nested ExceptionInfo, and assembles process, thread, exception and
 * device data through CrashDataCapture before handing the event to the SessionReportCoordinator.
 * After persisting, it writes an exception marker, closes sessions and opens a new one; only then
 * does it chain a CrashTimeReportSender onto the settings task on the background executor.
 */
package common;

import app.crashreport.device.DeviceInfoProvider;
import app.crashreport.model.ExceptionInfo;
import app.crashreport.model.StackTraceTrimmer;

import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import settings.SettingsProvider;
import settings.SettingsRequester;

public final class FatalExceptionWriter implements Callable<Object> {
    public final NetworkChecker controller;
    public final boolean onDemand;
    public final SettingsProvider settingsProvider;
    public final long timestamp;
    public final Throwable exception;
    public final Thread thread;

    public FatalExceptionWriter(NetworkChecker networkChecker, long timestamp, Throwable exception, Thread thread, SettingsProvider settingsProvider) {
        this.controller = networkChecker;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
        // onDemand is fixed to false here, so CrashTimeReportSender sends without a session id and
        // the new session opens with false.
        this.onDemand = false;
    }

    @Override
    public Object call() throws Exception {
        long timestampMillis = this.timestamp;
        // Integer division truncates: a timestamp of 12_345 ms becomes 12 seconds for the event,
        // while the marker below still gets the millisecond value.
        long timestampSeconds = timestampMillis / 1000;
        String sessionId = this.controller.getCurrentSessionId();
        // With no open session nothing is persisted, no marker is written and no session is
        // rotated; the caller gets a task already completed with null.
        if (sessionId == null) {
            Log.e("FirebaseCrashlytics", "Tried to write a fatal exception while no session was open.", null);
            return Tasks.forResult(null);
        }
        this.controller.threadChecker.checkRunningOnThread();
        SessionReportCoordinator coordinator = this.controller.reportCoordinator;
        Throwable throwable = this.exception;
        Thread crashedThread = this.thread;
        String message = "Persisting fatal event for session " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        CrashDataCapture dataCapture = coordinator.dataCapture;
        int orientation = dataCapture.context.getResources().getConfiguration().orientation;
        StackTraceTrimmer trimmer = dataCapture.stackTraceTrimmer;
        // Walk the cause chain so the root cause ends up innermost.
        Stack<Throwable> stack = new Stack<>();
        for (; throwable != null; throwable = throwable.getCause()) {
            stack.push(throwable);
        }
        ExceptionInfo exceptionInfo = null;
        // Popping rebuilds from the deepest cause outward: for A caused by B, B becomes
        // ExceptionInfo(B, null) and A then wraps it, so exceptionInfo ends as the top-level
        // exception. The exception must be non-null, since exceptionInfo is dereferenced below.
        while (!stack.isEmpty()) {
            Throwable current = stack.pop();
            exceptionInfo = new ExceptionInfo(current.getLocalizedMessage(), current.getClass().getName(),
                    trimmer.trim(current.getStackTrace()), exceptionInfo);
        }
        com.google.firebase.crashlytics.internal.model.OooOo_2.OooO00o_2 eventBuilder = new com.google.firebase.crashlytics.internal.model.OooOo_2.OooO00o_2();
        eventBuilder.OooO0O0 = "crash";
        eventBuilder.OooO0O0(timestampSeconds);
        DeviceInfoProvider processInfo = DeviceInfoProvider.INSTANCE;
        CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2 currentProcess = processInfo.getCurrentProcessDetails(dataCapture.context);
        // Importance 100 is the foreground process importance.
        Boolean background = currentProcess.OooO00o() > 0 ? Boolean.valueOf(currentProcess.OooO00o() != 100) : null;
        com.google.firebase.crashlytics.internal.model.Oooo000_2.OooO0O0_2 applicationBuilder = new com.google.firebase.crashlytics.internal.model.Oooo000_2.OooO0O0_2();
        applicationBuilder.OooO0Oo = background;
        applicationBuilder.OooO0o = currentProcess;
        applicationBuilder.OooO0oO = processInfo.getAppProcessDetails(dataCapture.context);
        applicationBuilder.OooO0O0(orientation);
        com.google.firebase.crashlytics.internal.model.Oooo0_2.OooO0O0_2 executionBuilder = new com.google.firebase.crashlytics.internal.model.Oooo0_2.OooO0O0_2();
        // The crashed thread comes first, followed by every other live thread.
        ArrayList threads = new ArrayList<>();
        // The crashed thread reuses the already trimmed top-level trace of the exception rather
        // than its entry from getAllStackTraces; every other thread's trace is trimmed here.
        threads.add(dataCapture.buildThread(crashedThread, exceptionInfo.stackTrace, 4));
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread key = entry.getKey();
            if (!key.equals(crashedThread)) {
                threads.add(dataCapture.buildThread(key, dataCapture.stackTraceTrimmer.trim(entry.getValue()), 0));
            }
        }
        executionBuilder.OooO00o = Collections.unmodifiableList(threads);
        executionBuilder.OooO0O0 = dataCapture.buildException(exceptionInfo, 0);
        executionBuilder.OooO0Oo = dataCapture.buildSignal();
        executionBuilder.OooO0O0(dataCapture.buildBinaryImages());
        applicationBuilder.OooO00o = executionBuilder.OooO00o();
        eventBuilder.OooO0OO = applicationBuilder.OooO00o();
        eventBuilder.OooO0Oo = dataCapture.buildDevice(orientation);
        CrashlyticsReport.OooO_2.OooO0o_2 event = eventBuilder.OooO00o();
        // The event is wrapped with log and key data first, then with metadata, before being
        // persisted under the crashed session's id.
        coordinator.reportPersister.persistEvent(coordinator.withMetadata(coordinator.withLogsAndKeys(event, coordinator.logFileManager, coordinator.reportMetadata), coordinator.reportMetadata), sessionId, true);
        this.controller.writeExceptionMarker(this.timestamp);
        this.controller.closeSessions(false, this.settingsProvider);
        NetworkChecker networkChecker = this.controller;
        new SessionInfo(this.controller.idManager);
        // The new session takes SessionInfo's static generatedId, read after a SessionInfo is
        // built from the controller's idManager.
        NetworkChecker.openSession(networkChecker, SessionInfo.generatedId, this.onDemand);
        if (!this.controller.dataCollectionArbiter.isAutomaticDataCollectionEnabled()) {
            return Tasks.forResult(null);
        }
        Executor executor = this.controller.backgroundWorker.executor;
        // settingsProvider must be a SettingsRequester or this cast throws; the sender runs only
        // if the current settings task succeeds.
        return ((SettingsRequester) this.settingsProvider).settingsTask.get().getTask().onSuccessTask(executor, new CrashTimeReportSender(this, executor, sessionId));
    }
}
