// Stand-in for a Firebase heartbeat internal that the app's copies in app.heartbeat use (Firebase is not served).
package agent;

public interface AgentSource {
    String getAgent();
}
