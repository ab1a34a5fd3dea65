// Stand-in for Firebase Sessions' settings fetch target (Firebase is not served).
package app.measure;

public class MeasurementTarget {
}
