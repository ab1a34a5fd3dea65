// Stand-in for an SDK-copied task queue owner (its package's copy exists nowhere); its state is an AccountInfo.
package account;

public interface AccountManager {
}
