package common;

import android.app.Activity;

/** Screen changes of the player go without an animation. */
public final class Transitions {
    private Transitions() {
    }

    public static void animate(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
