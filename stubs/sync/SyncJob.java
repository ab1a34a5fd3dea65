// Stand-in for a copied SDK's account sync job (its SDK is not served): there is nothing to sync without the SDK.
package sync;

public class SyncJob {
    public SyncJob(android.content.Context context, String account, String tag, Object extras) {
    }

    public void execute() {
    }
}
