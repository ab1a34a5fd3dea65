// Stand-in for the FIDO2 API's result callback binder (not served by any registry): completes a task source.
package app.bridge2;

public class ChannelDetailsFragment extends android.os.Binder {
    public final int kind;
    public final com.google.android.gms.tasks.TaskCompletionSource source;

    public ChannelDetailsFragment(int kind, com.google.android.gms.tasks.TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
