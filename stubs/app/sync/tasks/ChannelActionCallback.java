// Stand-in for a gRPC channel class that the app's copy of gRPC's Android channel builder (app.network) extends (gRPC is not in the build): no channel ever opens.
package app.sync.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChannelActionCallback extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ChannelActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
