// Stand-in for Firebase Auth internals (Firebase is not served): sign-in is unavailable; the reCAPTCHA client factory.
package auth;

public class RecaptchaClientFactory {
}
