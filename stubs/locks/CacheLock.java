// The copied LRU cache's lock object.
package locks;

public final class CacheLock {
}
