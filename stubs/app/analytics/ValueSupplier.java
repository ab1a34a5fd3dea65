// Stand-in for a Firebase measurement flag holder that app.analytics.FlagSupplier reads (Firebase is not served): flags read false.
package app.analytics;

public interface ValueSupplier {
    Object get();
}
