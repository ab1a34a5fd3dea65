// Stand-in for the renamed copy of Guava's CharMatcher.none(): matches no character (the splitter's
// default trimmer in androidx.media3.session.u2e1u2b9u2bd).
package base;

public final class DefaultCharFilter extends CharFilter {
    public static final DefaultCharFilter INSTANCE = new DefaultCharFilter();

    private DefaultCharFilter() {}

    @Override
    public boolean matches(char c) {
        return false;
    }
}
