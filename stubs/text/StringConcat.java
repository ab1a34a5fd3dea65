// Stand-in for a string-building helper the merged web-view role calls.
package text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
