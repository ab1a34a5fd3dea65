// Stand-in for the Cast framework's binder proxy to the session listener (renamed into app.cast), which no registry serves: no Cast session ever starts.
package app.cast;

import com.google.android.gms.internal.ads.u2d1u2b2;

public class PlaylistViewModel extends u2d1u2b2 {
}
