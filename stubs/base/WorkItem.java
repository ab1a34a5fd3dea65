// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (WorkManager's work item).
package base;

public class WorkItem {
}
