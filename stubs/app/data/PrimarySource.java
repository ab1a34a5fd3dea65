// Stand-in for a Firebase Sessions dependency (Firebase is not served).
package app.data;

public interface PrimarySource {
}
