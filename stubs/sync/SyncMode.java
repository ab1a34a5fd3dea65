// Stand-in for a copied SDK's account sync job (its SDK is not served): the sync modes.
package sync;

public enum SyncMode {
    DEFAULT
}
