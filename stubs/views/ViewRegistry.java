// Stand-in for a copied AndroidX view table (its package's copy exists nowhere).
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap entries = new WeakHashMap();
}
