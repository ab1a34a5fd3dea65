// Stand-in for an R8-merged media3-session class (its role here: a session implementation with its executor).
package androidx.media3.session;

import java.util.concurrent.Executor;

public class u2bbu2cfu1d54 {
    public Executor ʾˁʴ = Runnable::run;
}
