// Stand-in for a copied SDK's period factory that the merged compat callbacks implement (no registry serves its SDK).
package app.media.compat;

public final class PeriodFactories {
    private PeriodFactories() {
    }

    public interface Period {
    }

    public interface Factory {
        Period createPeriod(PeriodEntries.Key key, PeriodEntries.Options options);

        Period createEmptyPeriod();
    }
}
