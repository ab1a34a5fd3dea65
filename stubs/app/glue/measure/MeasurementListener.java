// Stand-in for the Analytics connector listener copy (Firebase is not served).
package app.glue.measure;

public interface MeasurementListener {
}
