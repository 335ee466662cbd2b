// Stand-in for Firebase Crashlytics' report model
// (com.google.firebase.crashlytics.internal.model.CrashlyticsReport, nested types obfuscated):
// only the types the app's merged classes use: a session (OooO_2), its event (OooO0o_2), the
// event's application state (OooO00o_2) and a process (OooO0OO_2).
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

public class CrashlyticsReport {
    public static class OooO_2 {
        /** An event of a session: its type, time in seconds, application state and device. */
        public static class OooO0o_2 {
            public final String type;
            public final long timestamp;
            public final OooO00o_2 application;
            public final Object device;

            public OooO0o_2(String type, long timestamp, OooO00o_2 application, Object device) {
                this.type = type;
                this.timestamp = timestamp;
                this.application = application;
                this.device = device;
            }

            /** The application state at the event. */
            public static class OooO00o_2 {
                public final Oooo0_2 execution;
                public final Boolean background;
                public final OooO0OO_2 currentProcess;
                public final List<OooO0OO_2> appProcesses;
                public final int uiOrientation;

                public OooO00o_2(Oooo0_2 execution, Boolean background, OooO0OO_2 currentProcess,
                                 List<OooO0OO_2> appProcesses, int uiOrientation) {
                    this.execution = execution;
                    this.background = background;
                    this.currentProcess = currentProcess;
                    this.appProcesses = appProcesses;
                    this.uiOrientation = uiOrientation;
                }

                /** A process: its name, pid and importance. */
                public static class OooO0OO_2 {
                    public final String name;
                    public final int pid;
                    public final int importance;

                    public OooO0OO_2(String name, int pid, int importance) {
                        this.name = name;
                        this.pid = pid;
                        this.importance = importance;
                    }

                    /** The importance (100 is the foreground). */
                    public int OooO00o() {
                        return importance;
                    }
                }
            }
        }
    }
}
