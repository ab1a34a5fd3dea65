// Stand-in for Firebase Auth internals (Firebase is not served): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in); the reCAPTCHA client factory.
package auth;

public class RecaptchaClientFactory {
}
