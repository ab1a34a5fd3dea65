// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an SDK's worker).
package app.work;

public class Worker {
}
