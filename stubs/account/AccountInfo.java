// Stand-in for Compose UI's AndroidComposeView (Compose is not in the build).
package account;

public class AccountInfo {
    /** Serializes the queued tasks. */
    public final java.util.concurrent.Semaphore lock = new java.util.concurrent.Semaphore(1);
}
