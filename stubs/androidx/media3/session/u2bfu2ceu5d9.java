// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (the player that gets the video surface).
package androidx.media3.session;

import android.view.SurfaceHolder;

public interface u2bfu2ceu5d9 {
    void setVideoSurfaceHolder(SurfaceHolder holder);
}
