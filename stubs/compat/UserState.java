// Stand-in for a Firebase heartbeat internal that the app's copies in app.heartbeat use (Firebase is not served). (androidx.core's UserManagerCompat check).
package compat;

import android.content.Context;
import android.os.UserManager;

public final class UserState {
    private UserState() {
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager manager = context.getSystemService(UserManager.class);
        return manager == null || manager.isUserUnlocked();
    }
}
