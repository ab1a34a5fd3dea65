// Stand-in for Firebase's heartbeat header source (Firebase is not served).
package beats;

public interface HeartbeatHeaderSource {
}
