// Stand-in for the device token service the player screen asks on phones (no registry serves it): no token is ever issued.
package tokens;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class TokenProvider {
    private TokenProvider() {
    }

    public static Task<String> fetchToken(Context context, Executor executor) {
        return Tasks.forException(new IllegalStateException("token service unavailable"));
    }
}
