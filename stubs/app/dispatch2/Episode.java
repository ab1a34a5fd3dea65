// Stand-in for a Firestore class that the merged app.sync.tasks.TaskCallable uses (Firestore is not served).
package app.dispatch2;

public class Episode {
    public Object context;
    public Object errorReporter;
    public Object settings;
    public Object callOptions;
}
