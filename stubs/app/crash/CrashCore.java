// Stand-in for a Firebase Crashlytics class that the merged app.sync.tasks.TaskCallable uses (Firebase is not served).
package app.crash;

import app.filemarker.FileMarker;

public class CrashCore {
    public FileMarker crashMarker = new FileMarker();
    public final NativeComponent nativeComponent = new NativeComponent();

    public String currentSessionId() {
        return null;
    }

    public static class NativeComponent {
        public boolean hasCrashDataForSession(String sessionId) {
            return false;
        }
    }
}
