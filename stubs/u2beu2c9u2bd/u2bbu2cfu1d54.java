// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2beu2c9u2bd;

/** The activation's continuation: nothing was activated. */
public class u2bbu2cfu1d54 implements com.google.android.gms.tasks.Continuation {
    public u2bbu2cfu1d54(u2cbu2ccu2bf owner) { }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return Boolean.FALSE;
    }
}
