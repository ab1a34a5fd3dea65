/*
 * Mutable editor over a PersistentHashMap: the constructor seeds the inherited node and entryCount
 * from the map's root and size, and build() turns the current node and count back into a
 * PersistentHashMap. Lookups and removal first check the runtime type of the key or value, and
 * return false, null or the given default for anything else. build() may be called any number of
 * times and hands back the cached map while node is still that map's root.
 */
package collect;

import hash.HashMapBuilderBase;
import hash.HashNode;

import ownership.OwnerToken;

import runtime.HeldValue;

public final class MapBuilder extends HashMapBuilderBase {

    public PersistentHashMap map;

    public MapBuilder(PersistentHashMap map) {
        ownership = new OwnerToken();
        node = map.root;
        entryCount = map.size;
        this.map = map;
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key of any other type, null included, gets false at once without consulting the base
        // class.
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

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.u2cbu2c1u2bb)) {
            return defaultValue;
        }
        return (HeldValue) super.getOrDefault((androidx.compose.runtime.u2cbu2c1u2bb) key, (HeldValue) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof androidx.compose.runtime.u2cbu2c1u2bb)) {
            return null;
        }
        return (HeldValue) super.remove((androidx.compose.runtime.u2cbu2c1u2bb) key);
    }

    public final PersistentHashMap build() {
        HashNode currentNode = node;
        PersistentHashMap currentMap = map;
        // A new map is only created when the node changed since the last build
        if (currentNode != currentMap.root) {
            ownership = new OwnerToken();
            currentMap = new PersistentHashMap(node, entryCount);
        }
        // Caching the result lets a second build() with no change to node in between return the
        // identical instance, while a new map also gets a new OwnerToken.
        map = currentMap;
        return currentMap;
    }
}
