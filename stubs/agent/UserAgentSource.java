// Stand-in for Firebase's user-agent publisher (Firebase is not served).
package agent;

public interface UserAgentSource {
    String describe();
}
