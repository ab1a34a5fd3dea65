// Stand-in for an SDK-copied animated drawable (its package exists nowhere): the running flag the restart task sets.
package drawables;

import android.graphics.drawable.ColorDrawable;

public class ToggleDrawable extends ColorDrawable {
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
