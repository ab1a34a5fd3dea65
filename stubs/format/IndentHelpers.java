// Stand-in for the renamed indent helper called by app.support.text.CoreHelpers.appendIndented.
package format;

public final class IndentHelpers {
    private IndentHelpers() {}

    public static void appendIndent(int indent, StringBuilder builder) {
        for (int i = 0; i < indent; i++) {
            builder.append("  ");
        }
    }
}
