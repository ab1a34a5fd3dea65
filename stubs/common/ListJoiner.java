// Stand-in for Guava's Joiner as the copied code names it: a separator and the text of each part.
package common;

public class ListJoiner {
    public final String separator;

    public ListJoiner(String separator) {
        this.separator = separator;
    }

    public static CharSequence toText(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
