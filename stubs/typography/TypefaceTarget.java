// Stand-in for a copied text view's typeface holder: updateTypeface reports a change, refresh redraws.
package typography;

public interface TypefaceTarget {
    boolean updateTypeface(android.graphics.Typeface typeface);

    void refresh(boolean relayout);
}
