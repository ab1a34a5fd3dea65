// Stand-in for an SDK's metrics event (not served), passed to the surface callbacks.
package app.metrics;

public class TrackCounters {
}
