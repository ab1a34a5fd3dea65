// Stand-in for a Firebase heartbeat internal that the app's copies in app.heartbeat use (Firebase is not served). (the heartbeat store factory).
package components;

import android.content.Context;

public class StoreFactory implements inject.InstanceSupplier {
    public StoreFactory(int kind, Context context, String key) {
    }

    @Override
    public Object get() {
        return new app.heartbeat.AccountInfo();
    }
}
