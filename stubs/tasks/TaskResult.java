// Stand-in for a copied SDK's account sync job (its SDK is not served): a task's result.
package tasks;

public enum TaskResult {
    SUCCESS,
    FAILURE
}
