// Stand-in for the fragment the merged class's kind 18 plays a channel for (that fragment is not in the code base):
// its handler, binding and disposables.
package playlist;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.logging.Logger;

public class PlaylistFragment extends Fragment {
    public static final Logger logger = Logger.getLogger(PlaylistFragment.class.getName());
    public final Handler playlistHandler = new Handler(Looper.getMainLooper());
    public Runnable playlistRunnable = () -> { };
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Binding binding;
    public com.fenvivan.fenvivan.groups.Group group;

    public static class Binding {
        public Object tertiary;
        public Object seasons;
    }
}
