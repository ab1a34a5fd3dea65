package androidx.media3.session.legacy;

import java.security.GeneralSecurityException;

/**
 * R8-merged class. The kind constructor keeps its kind and arguments for the callers that build one;
 * the Tink keyset-handle role (Firebase Auth's key store, app.core.util.ObjectHolder kind 28) has no
 * Tink here, so its keyset operations fail with GeneralSecurityException.
 */
public class u2cfu2cau2e1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public u2cfu2cau2e1(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Passes a player event to the analytics listener (app.tasks.DispatchRunnable mode 19); no analytics collector is in the build. */
    public static void ʲˇʴ(Object analyticsListener, Object event) {
    }

    /** The keyset's public part. */
    public u2cfu2cau2e1 ʳˈʴ() throws GeneralSecurityException {
        throw new GeneralSecurityException("Tink is not available");
    }

    /** Writes the keyset to the writer. */
    public void ˎיʴ(Object writer) throws GeneralSecurityException, java.io.IOException {
        throw new GeneralSecurityException("Tink is not available");
    }

    /** The primitive of the given class for this keyset. */
    public Object ˎˉᐧ(Object registry, Class<?> primitive) throws GeneralSecurityException {
        throw new GeneralSecurityException("Tink is not available");
    }
}
