// Stand-in for the Cast framework's image fetch task (no registry serves Cast): it loads nothing.
package imaging;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

public class ImageFetchTask extends AsyncTask<Uri, Void, Void> {
    public final int width;
    public final int height;

    public ImageFetchTask(Context context, int width, int height, Object owner) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Void doInBackground(Uri... uris) {
        return null;
    }
}
