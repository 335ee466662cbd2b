// Stand-in for Firebase Crashlytics' crash data capture, as the app's obfuscated code names it
// (common.CrashDataCapture): builds the thread, exception, signal, binary-image and device parts
// of a crash event.
package common;

import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import app.crashreport.model.ExceptionInfo;
import app.crashreport.model.StackTraceTrimmer;

public class CrashDataCapture {
    /** A thread of the event: name, importance and frames. */
    public static final class ThreadPart {
        public final String name;
        public final int importance;
        public final StackTraceElement[] frames;

        ThreadPart(String name, int importance, StackTraceElement[] frames) {
            this.name = name;
            this.importance = importance;
            this.frames = frames;
        }
    }

    /** The exception of the event (with its causes) and its nesting depth. */
    public static final class ExceptionPart {
        public final ExceptionInfo info;
        public final int depth;

        ExceptionPart(ExceptionInfo info, int depth) {
            this.info = info;
            this.depth = depth;
        }
    }

    /** The device at the event. */
    public static final class DevicePart {
        public final int orientation;
        public final String model;

        DevicePart(int orientation, String model) {
            this.orientation = orientation;
            this.model = model;
        }
    }

    public final Context context;
    public final StackTraceTrimmer stackTraceTrimmer;

    public CrashDataCapture(Context context, StackTraceTrimmer stackTraceTrimmer) {
        this.context = context;
        this.stackTraceTrimmer = stackTraceTrimmer;
    }

    public ThreadPart buildThread(Thread thread, StackTraceElement[] frames, int importance) {
        return new ThreadPart(thread.getName(), importance, frames);
    }

    public ExceptionPart buildException(ExceptionInfo info, int depth) {
        return new ExceptionPart(info, depth);
    }

    /** A Java crash has no native signal: name and code "0". */
    public String[] buildSignal() {
        return new String[]{"0", "0"};
    }

    /** A Java crash lists no native binary images. */
    public List<Object> buildBinaryImages() {
        return Collections.emptyList();
    }

    public DevicePart buildDevice(int orientation) {
        return new DevicePart(orientation, Build.MODEL);
    }
}
