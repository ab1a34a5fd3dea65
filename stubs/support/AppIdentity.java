// Stand-in for Firebase's package identity helper (Firebase is not served): the package name, no certificate hash.
package support;

import android.content.Context;

public class AppIdentity {
    public final Object packageName;
    public final Object certificateHash;

    public AppIdentity(Context context, int kind) {
        this.packageName = context == null ? null : context.getPackageName();
        this.certificateHash = null;
    }
}
