// Stand-in for Firebase Analytics' connector listener (Firebase is not served): what a registered origin hears.
package app.connector;

public interface ChannelDetailsFragment extends app.glue.measure.MeasurementListener {
}
