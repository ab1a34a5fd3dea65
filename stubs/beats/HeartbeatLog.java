// Stand-in for Firebase's heartbeat log (Firebase is not served).
package beats;

public interface HeartbeatLog {
}
