// Stand-in for a Firebase component interface (Firebase is not served).
package component;

public interface ComponentApi {
}
