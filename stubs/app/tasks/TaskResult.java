// Stand-in for a Play services task result as the merged listeners read it.
package app.tasks;

public class TaskResult {
    private final Object value;
    private final Exception error;

    public TaskResult(Object value, Exception error) {
        this.value = value;
        this.error = error;
    }

    public Object value() {
        return value;
    }

    public Exception error() {
        return error;
    }
}
