// Stand-in for a copied SDK's account sync job (its SDK is not served): the shared settings.
package registry;

public final class Registry {
    public static final Registry instance = new Registry();
    public final sync.SyncSettings settings = new sync.SyncSettings();
}
