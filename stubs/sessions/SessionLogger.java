// Stand-in for the Firebase sessions logger (Firebase is not served).
package sessions;

public class SessionLogger {
}
