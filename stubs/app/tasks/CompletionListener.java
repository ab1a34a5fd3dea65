// Stand-in for a Play services task completion listener (its callbacks run under the lock).
package app.tasks;

public class CompletionListener {
    public final Object lock = new Object();
    public Object delegate;
}
