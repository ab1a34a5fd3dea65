// Stand-in for the renamed copy of Guava's CharMatcher as the splitter role of the merged
// androidx.media3.session.u2e1u2b9u2bd uses it (its trimmer and single-character separator).
package base;

public abstract class CharFilter {
    public abstract boolean matches(char c);
}
