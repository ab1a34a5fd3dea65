// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2beu2c9u2bd;

/** Remote Config's activation. */
public class u2cbu2ccu2bf {
    public java.util.concurrent.Executor ʾˁʴ = Runnable::run;
    public Cache ˆיʾ = new Cache();

    public static class Cache {
        public com.google.android.gms.tasks.Task ˆיʾ(Object config) {
            return com.google.android.gms.tasks.Tasks.forResult(config);
        }
    }
}
