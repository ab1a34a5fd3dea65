// Stand-in for a renamed mapping function that compat.ApiCompat.mapOptional applies (java.util.function.Function).
package tokens;

public interface FavoriteChangeDismissListener extends java.util.function.Function<Object, Object> {
}
