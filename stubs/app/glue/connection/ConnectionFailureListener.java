// Stand-in for the Play services connection-failed listener copy (not served).
package app.glue.connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult result);
}
