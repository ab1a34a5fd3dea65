// Stand-in for a Firebase measurement flag holder that app.analytics.FlagSupplier reads (Firebase is not served): flags read false.
package app.analytics;

public interface ValueSupplier {
    /** A holder answers through either name; each implementation overrides one of the two. */
    default Object get() {
        return getFlagValue();
    }

    default Object getFlagValue() {
        return get();
    }
}
