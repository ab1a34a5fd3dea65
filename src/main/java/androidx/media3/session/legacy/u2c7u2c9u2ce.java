package androidx.media3.session.legacy;

import com.google.firebase.auth.FirebaseAuth;
import com.fenvivan.fenvivan.app.auth.AuthListener;

/**
 * Merged runnable: {@code kind} selects the role.
 * Kind 20: tells one auth-state listener ({@code second}) the current state of the auth
 * instance ({@code first}), as a newly added listener is told.
 */
public final class u2c7u2c9u2ce implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public u2c7u2c9u2ce(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20 -> ((AuthListener) second).onAuthChanged((FirebaseAuth) first);
            default -> throw new IllegalStateException("u2c7u2c9u2ce kind " + kind);
        }
    }
}
