/*
 * Builds one of two paired objects from two providers, chosen by an index fixed at construction.
 * Index 0 gives a MeasurementPair of two MeasurementSource values. Any other index gives a
 * CombinedSource built from a PrimarySource and a SecondarySource.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

import app.data.CombinedSource;
import app.data.PrimarySource;
import app.data.SecondarySource;

public final class CombinedSupplier implements app.inject.ValueFactory {

    @NotNull
    public final app.inject.ValueProvider first;

    @NotNull
    public final app.inject.ValueProvider second;
    public final int index;

    public CombinedSupplier(@NotNull app.inject.ValueProvider supplier1, @NotNull app.inject.ValueProvider supplier2, int n) {
        this.index = n;
        this.first = supplier1;
        this.second = supplier2;
    }

    @Override
    public final Object get() {
        // Each get call fetches fresh values from both providers. If a provider returns a value of
        // the wrong type, the cast throws ClassCastException.
        switch (this.index) {
            case 0: {
                final MeasurementSource first = (MeasurementSource) this.first.get();
                final MeasurementSource second = (MeasurementSource) this.second.get();
                return new MeasurementPair(first, second);
            }
            // Every index other than 0, negatives included, lands here.
            default: {
                final PrimarySource first2 = (PrimarySource) this.first.get();
                final SecondarySource second2 = (SecondarySource) this.second.get();
                return new CombinedSource(first2, second2);
            }
        }
    }
}
