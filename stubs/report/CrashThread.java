// Stand-in for Firebase Crashlytics' crash report thread (not served).
package report;

import java.util.List;

public class CrashThread {
    public final String name;
    public final int importance;
    public final List frames;

    public CrashThread(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
