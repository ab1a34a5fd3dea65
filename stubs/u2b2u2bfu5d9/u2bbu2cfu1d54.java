// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2b2u2bfu5d9;

import com.google.common.base.Preconditions;

public class u2bbu2cfu1d54 {
    public static void ʲˇʴ(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static Object ʹˀᐧ(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void ʾˁʴ(long value, String template, boolean condition) {
        Preconditions.checkArgument(condition, template, value);
    }
    public static void ˊʾˁ(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
