// Stand-in for Firebase Sessions' SessionsSettings (Firebase is not served): two settings sources; updating them does nothing here.
package app.model;

public class MeasurementPair {
    public final MeasurementSource first;
    public final MeasurementSource second;

    public MeasurementPair(MeasurementSource first, MeasurementSource second) {
        this.first = first;
        this.second = second;
    }

    public Object measure(app.continuation.ContinuationFrame frame) {
        return kotlin.Unit.INSTANCE;
    }
}
