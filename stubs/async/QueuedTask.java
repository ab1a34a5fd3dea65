// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (a queued AsyncTask of an SDK).
package async;

import android.os.AsyncTask;

public abstract class QueuedTask extends AsyncTask<Object, Object, Object> {
}
