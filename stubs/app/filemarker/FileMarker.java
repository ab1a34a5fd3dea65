// Stand-in for a Firebase Crashlytics class that the merged app.sync.tasks.TaskCallable uses (Firebase is not served).
package app.filemarker;

public class FileMarker {
    public Object fileStore;
    public Object markerName;
}
