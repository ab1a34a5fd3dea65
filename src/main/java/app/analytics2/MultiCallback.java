/*
 * Empty marker interface that declares no methods; AnalyticsHub implements it.
 */
package app.analytics2;

public interface MultiCallback {
}
