// The copied coil memory cache (its strong cache is internal to the served coil): coil's MemoryCache.Value and the strong
// cache's entries, interface and LRU map.
package imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache

typealias CacheValue = MemoryCache.Value

class CacheEntry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)

interface StrongMemoryCache {
    fun lookup(key: MemoryCache.Key): CacheValue?
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)
    fun trimMemory(level: Int)
}

/** The strong LRU map; an evicted entry goes to the owner's weak cache (the owner's first). */
class StrongCacheMap(maxSize: Int, val owner: app.device.AccountManager) : com.google.android.gms.internal.ads.u2bbu2d1u1427(maxSize) {
    override fun sizeOf(key: Any?, value: Any?): Int = (value as CacheEntry).size

    override fun entryRemoved(evicted: Boolean, key: Any?, oldValue: Any?, newValue: Any?) {
        val entry = oldValue as CacheEntry
        (owner.first as androidx.media3.session.u2bfu2b4u2d1).ˋˑᵔ(key!!, entry.bitmap, entry.extras, entry.size)
    }
}
