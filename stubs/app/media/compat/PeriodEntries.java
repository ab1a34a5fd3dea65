// Stand-in for a copied SDK's period entries that the merged compat callbacks build (no registry serves its SDK).
package app.media.compat;

public final class PeriodEntries {
    private PeriodEntries() {
    }

    public interface Listener {
        long toTimestamp(long time);
    }

    public static final class Key {
        public static final Key DEFAULT = new Key();
    }

    public static final class Options {
    }

    public static final class Entry implements PeriodFactories.Period {
        public final Key key;
        public final Options options;

        public Entry(Key key, Options options) {
            this.key = key;
            this.options = options;
        }
    }
}
