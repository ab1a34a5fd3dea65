// Stand-in for Firebase Remote Config's authentication fetch error (Firebase is not served).
package app.sync.errors;

public class AuthFetchException extends Exception {
}
