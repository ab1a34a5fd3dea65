// Stand-in for an SDK-copied settings sync (its package's copy exists nowhere).
package sync;

public interface SyncTask extends Runnable {
}
