// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an R8-merged scheduler of Play services internals).
package com.google.android.gms.common.api.internal;

public class u2c6u2b9u2b3 {
    public Object ʴˡˎ;
    public Object ˌˇˑ;
}
