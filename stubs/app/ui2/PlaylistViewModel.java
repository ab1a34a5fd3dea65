// Stand-in for an R8-merged class of Firebase copies (Firebase is not served): kind 2 reads a Cloud Functions
// call's result, kinds 18-20 name platform attributes.
package app.ui2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class PlaylistViewModel implements Continuation {
    public final int kind;

    public PlaylistViewModel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
