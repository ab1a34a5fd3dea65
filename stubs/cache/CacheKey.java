// Stand-in for an SDK's schema cache key (not served by any registry).
package cache;

public class CacheKey {
}
