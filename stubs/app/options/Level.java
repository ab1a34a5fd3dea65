// Stand-in for the Play services App Set ID client options (not served by any registry).
package app.options;

public final class Level {
    public static final Level DEFAULT = new Level();
}
