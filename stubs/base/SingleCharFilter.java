// Stand-in for the renamed copy of Guava's CharMatcher.is(c) (kind 0 of its merged matcher class),
// the separator of androidx.media3.session.u2e1u2b9u2bd's single-character splitter.
package base;

public final class SingleCharFilter extends CharFilter {
    public final char match;
    public final int kind;

    public SingleCharFilter(char match, int kind) {
        this.match = match;
        this.kind = kind;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
