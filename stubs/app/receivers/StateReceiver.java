// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an SDK's state receiver).
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateReceiver extends BroadcastReceiver {
    public final Owner owner = new Owner();
    public final Listener listener = new Listener();

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static class Owner {
        public boolean flag;
    }

    public static class Listener {
        public final Handler handler = new Handler();
    }

    public static class Handler {
        public void changeState(int state, boolean flag) {
        }
    }
}
