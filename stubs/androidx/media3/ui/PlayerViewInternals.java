// Private state of media3's PlayerView (served) that the copied buffering-update task reads: the buffering
// view, the player and the show-buffering mode, reached on the served class.
package androidx.media3.ui;

import android.view.View;

import androidx.media3.common.Player;

import java.lang.reflect.Field;

public final class PlayerViewInternals {
    private PlayerViewInternals() {}

    private static Object read(PlayerView view, String name) {
        try {
            Field field = PlayerView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static View bufferingView(PlayerView view) {
        return (View) read(view, "bufferingView");
    }

    public static Player player(PlayerView view) {
        return (Player) read(view, "player");
    }

    public static int showBuffering(PlayerView view) {
        return (Integer) read(view, "showBuffering");
    }
}
