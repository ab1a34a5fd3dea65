// Stand-in for Firebase sessions configuration (Firebase is not served).
package sessions;

public class SessionConfig {
}
