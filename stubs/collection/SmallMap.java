// Stand-in for a copied SDK's small hash map (a plain LinkedHashMap here).
package collection;

public class SmallMap extends java.util.LinkedHashMap<Object, Object> {
    public SmallMap(int capacity, float loadFactor, boolean accessOrder, int kind) {
        super(capacity, loadFactor, accessOrder);
    }
}
