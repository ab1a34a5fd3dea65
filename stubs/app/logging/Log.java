// The copied SDK code's logger (Firestore / Firebase Auth / RxJava copies): android.util.Log and a factor list.
package app.logging;

import java.util.ArrayList;
import java.util.List;

public final class Log {
    private Log() {
    }

    public static void error(Throwable error) {
        android.util.Log.e("TypedHolder", String.valueOf(error), error);
    }

    public static void info(int level, String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static List<Object> toFactorList(Object factors) {
        return factors instanceof List ? new ArrayList<>((List<?>) factors) : new ArrayList<>();
    }
}
