// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (media3's default load error handling policy).
package loading;

public class RetryPolicy {
    public final int minimumLoadableRetryCount;

    public RetryPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }
}
