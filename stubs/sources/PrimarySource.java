// Stand-in for a Firebase sessions dependency (Firebase is not served).
package sources;

public class PrimarySource {
}
