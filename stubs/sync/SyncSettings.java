// Stand-in for a copied SDK's account sync job (its SDK is not served): the sync settings.
package sync;

public class SyncSettings {
    public static final SyncMode defaultMode = SyncMode.DEFAULT;
}
