// Stand-in for Firebase Auth's refresh failure listener (Firebase is not served).
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public class TaskFailureListener implements OnFailureListener {
    public final Object owner;
    public final int kind;

    public TaskFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
