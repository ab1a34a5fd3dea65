// Stand-in for an SDK-copied URI loader (its package's copy exists nowhere).
package loader;

import android.net.Uri;

public abstract class UriLoader {
    public boolean loading;

    public abstract void load(Uri data);
}
