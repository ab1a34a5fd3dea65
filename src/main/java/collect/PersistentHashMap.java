/*
 * Hash map whose root node and size are held by HashMapBase, with EMPTY as the shared starting
 * instance. put returns either this map or a new one built from the updated root, so callers must
 * use the returned map. Queries check the runtime type of the key or value before delegating, so a
 * null or wrong-typed argument yields false, null or the supplied default.
 */
package collect;

import androidx.media3.session.u2bfu2b4u2d1;

import hash.HashMapBase;
import hash.HashNode;

import runtime.HeldValue;
import runtime.PersistentValueMap;

public final class PersistentHashMap extends HashMapBase implements PersistentValueMap {

    /**
     * Shared zero-size map over HashNode.EMPTY from which maps can be grown by put.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(HashNode.EMPTY, 0);

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof androidx.compose.runtime.u2cbu2c1u2bb)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.u2cbu2c1u2bb) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof HeldValue)) {
            return false;
        }
        return super.containsValue((HeldValue) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.u2cbu2c1u2bb)) {
            return null;
        }
        return (HeldValue) super.get((androidx.compose.runtime.u2cbu2c1u2bb) key);
    }

    /**
     * Returns the value associated with key or defaultValue if the key is not present in the
     * map.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.u2cbu2c1u2bb)) {
            return defaultValue;
        }
        // Unlike the other lookups, this delegates to the PersistentValueMap default method rather
        // than to HashMapBase.
        return (HeldValue) PersistentValueMap.super.getOrDefault((androidx.compose.runtime.u2cbu2c1u2bb) key, (HeldValue) defaultValue);
    }

    public final PersistentHashMap put(androidx.compose.runtime.u2cbu2c1u2bb key, HeldValue value) {
        int keyHash = key.hashCode();
        u2bfu2b4u2d1 newRoot = root.update(key, keyHash, 0, value);
        // A null result from root.update means nothing changed, so the same instance comes back
        // and no new map is allocated.
        if (newRoot == null) {
            return this;
        }
        // The new size is the old size plus the result's ᵔיʾ, and the result's ˡˏˎ becomes the new
        // root.
        return new PersistentHashMap((HashNode) newRoot.ˡˏˎ, size + newRoot.ᵔיʾ);
    }

    public PersistentHashMap(HashNode root, int size) {
        super(root, size);
    }
}
