// Stand-in for media3 session's legacy controller holder (R8-merged media3-session internals).
package androidx.media3.session.legacy;

import android.view.KeyEvent;

public class u2beu2cbu2ce {
    public Controller ʳˋˑ = new Controller();

    public static class Controller {
        public boolean dispatchMediaButtonEvent(KeyEvent event) {
            return false;
        }
    }
}
