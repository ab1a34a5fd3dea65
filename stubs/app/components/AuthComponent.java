// Stand-in for Firebase Auth's internal component (Firebase is not served).
package app.components;

public class AuthComponent {
}
