// Stand-in for androidx.core's UserManagerCompat check that Firebase calls (Firebase is not served).
package userstate;

import android.content.Context;
import android.os.UserManager;

public final class UserState {
    private UserState() {
    }

    public static boolean isUnlocked(Context context) {
        UserManager manager = context.getSystemService(UserManager.class);
        return manager == null || manager.isUserUnlocked();
    }
}
