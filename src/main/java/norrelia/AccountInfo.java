/*
 * Implements a single-method callback whose behaviour is fixed by an integer mode at construction:
 * mode 0 pulls one string field out of a JSON object, and any other mode logs an exception and
 * yields null.
 */
package norrelia;

import com.google.android.gms.internal.ads.u1427u2c0u2cb;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AccountInfo implements u1427u2c0u2cb {
    public static final AccountInfo nasExtractor = new AccountInfo(0);
    public static final AccountInfo errorLogger = new AccountInfo(1);
    /**
     * Only 0 is special, so 1 or any other value takes the logging branch.
     */
    public final int mode;

    public AccountInfo(int mode) {
        this.mode = mode;
    }

    // Mode 0 reads the "nas" value from a JSON object; any other mode logs the given exception.
    @Override
    public final Object apply(Object object) {
        switch (mode) {
            case 0: {
                JSONObject json = (JSONObject) object;


                ArrayList list = AppSettings.entries;

                // optString yields an empty string, not null, when the key is missing.
                return json.optString("nas");
            }
            default: {
                Exception e = (Exception) object;

                ArrayList list = AppSettings.entries;
                int i = adutil.AdLog.level;

                adlogging.ClientLogger.logError("", e);
                return null;
            }
        }
    }
}
