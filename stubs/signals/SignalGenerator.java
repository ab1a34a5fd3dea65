// Stand-in for the Google Mobile Ads SDK's signal generator (the SDK is not served): no signals are produced.
package signals;

import android.content.Context;
import android.content.pm.PackageInfo;
import com.google.android.gms.internal.ads.u2cfu2c6u2c7;
import com.google.android.gms.internal.ads.zzcex;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final AtomicBoolean requestedFlag = new AtomicBoolean();
    public final AtomicInteger requestCounter = new AtomicInteger();
    public boolean addRequestCount;
    public boolean addExtra;
    public String extraKey;
    public String countKey;
    public String extraValue;
    public Context context;
    public PackageInfo versionInfo = new PackageInfo();

    /** No reporter exists without the SDK. */
    public static Reporter createReporter(ListenableFuture<?> future, zzcex request) {
        return null;
    }

    public static class Reporter {
        public void ʳˋˑ(u2cfu2c6u2c7 tracker) {
        }

        public void ˏˆˉ() {
        }
    }
}
