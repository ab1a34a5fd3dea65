// Stand-in for the Google Mobile Ads flag registry copy (not served): flags read their defaults (off).
package app.glue.flags;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Reader reader = flag -> Boolean.FALSE;

    public interface Reader {
        Object read(Object flag);
    }
}
