// Stand-in for the Cast framework's device client state (no registry serves Cast): never connected.
package app.cast;

import app.common.CastLogger;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzao;
import com.google.android.gms.internal.cast.u2c7u2ccu2bf;

public class CastDeviceClient {
    public static final CastLogger LOGGER = new CastLogger();
    public u2c7u2ccu2bf listener;
    public ApplicationMetadata applicationMetadata;
    public String applicationStatus;
    public zzao deviceStatus;
    public double volume;
    public boolean muted;
    public int activeInputState = -1;
    public int standbyState = -1;
    public boolean firstDeviceStatusUpdate = true;
    public boolean firstApplicationStatusUpdate = true;
}
