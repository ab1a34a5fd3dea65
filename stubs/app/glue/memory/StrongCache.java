// Stand-in for Coil's internal StrongMemoryCache interface, as the copied empty cache implements it.
package app.glue.memory;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

public interface StrongCache {
    CachedValue getMemoryValue(MemoryCache.Key key);

    void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras);
}
