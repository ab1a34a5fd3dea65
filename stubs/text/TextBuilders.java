// Stand-in for a string-building helper the merged ads role calls.
package text;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
