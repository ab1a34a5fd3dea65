// The app's name for Play services' argument checks (play-services-base's Preconditions and Objects, served) plus
// Kotlin's null report: a thin adapter over the real classes.
package app.media.compat;

public final class Preconditions {
    private Preconditions() {}
    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static boolean equal(Object a, Object b) {
        return com.google.android.gms.common.internal.Objects.equal(a, b);
    }

    public static void reportNull(String name) {
        throw new NullPointerException(name);
    }

    public static void checkState(String message) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(message);
    }
}
