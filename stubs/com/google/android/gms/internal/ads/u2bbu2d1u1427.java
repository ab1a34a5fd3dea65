// Stand-in for an LruCache copy under a Google Mobile Ads SDK name (the SDK is not served): a size-bounded LRU map.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class u2bbu2d1u1427 {
    /** The lock. */
    public final Object ʲˇʴ = new locks.CacheLock();
    /** The maximum size. */
    public int ʲʴʾ;
    /** The current size. */
    public int ʾˁʴ;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    public u2bbu2d1u1427(int maxSize) {
        this.ʲʴʾ = maxSize;
    }

    protected int sizeOf(Object key, Object value) {
        return 1;
    }

    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    /** get. */
    public Object ˏˆˉ(Object key) {
        synchronized (ʲˇʴ) {
            return map.get(key);
        }
    }

    /** put. */
    public Object ˑˉˌ(Object key, Object value) {
        Object previous;
        synchronized (ʲˇʴ) {
            ʾˁʴ += sizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) ʾˁʴ -= sizeOf(key, previous);
        }
        if (previous != null) entryRemoved(false, key, previous, value);
        ˊʾˁ(ʲʴʾ);
        return previous;
    }

    /** remove. */
    public Object ʿʲʴ(Object key) {
        Object previous;
        synchronized (ʲˇʴ) {
            previous = map.remove(key);
            if (previous != null) ʾˁʴ -= sizeOf(key, previous);
        }
        if (previous != null) entryRemoved(false, key, previous, null);
        return previous;
    }

    /** trimToSize: evicts eldest entries until the size fits (-1 evicts all). */
    public void ˊʾˁ(int maxSize) {
        while (true) {
            Object key;
            Object value;
            synchronized (ʲˇʴ) {
                if (ʾˁʴ <= maxSize && maxSize >= 0 || map.isEmpty()) return;
                Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
                Map.Entry<Object, Object> eldest = it.next();
                key = eldest.getKey();
                value = eldest.getValue();
                it.remove();
                ʾˁʴ -= sizeOf(key, value);
            }
            entryRemoved(true, key, value, null);
        }
    }
}
