// Stand-in for the Firebase app handle of the Firebase Auth SDK (Firebase is not served).
package app.firebase;

public class Auth {
}
