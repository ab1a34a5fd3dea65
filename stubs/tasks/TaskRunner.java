// Stand-in for a copied SDK's account sync job (its SDK is not served): runs a tagged task.
package tasks;

public interface TaskRunner {
    TaskResult runTask(String tag);
}
