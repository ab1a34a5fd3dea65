package storage;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Failure listener of the account requests; kind 1 is the licence check's read of the user's stored
 * licence: the failure is logged and the stored premium state stays as it is.
 */
public final class FailureHandler implements OnFailureListener {
    public static final Logger logger = Logger.getLogger(FailureHandler.class.getName());
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        logger.log(Level.WARNING, exception.getMessage(), exception);
    }
}
