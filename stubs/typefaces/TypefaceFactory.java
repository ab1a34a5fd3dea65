// Stand-in for Compose's platform typeface resolver (Compose is not in the build).
package typefaces;

public interface TypefaceFactory {
    android.graphics.Typeface resolveTypeface(FontWeight fontWeight, int fontStyle);
}
