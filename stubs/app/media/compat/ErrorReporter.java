// Stand-in for the Firebase Auth reCAPTCHA error log copy (Firebase is not served).
package app.media.compat;

public final class ErrorReporter {
    public static void report(Throwable error) {
        android.util.Log.w("Recaptcha", error);
    }
}
