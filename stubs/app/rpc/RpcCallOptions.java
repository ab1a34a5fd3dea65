// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.rpc;

import com.google.android.gms.internal.ads.u2c6u2b3u2bd;

public class RpcCallOptions {
    public static final RpcCallOptions DEFAULT = new RpcCallOptions(new u2c6u2b3u2bd(0));
    public final u2c6u2b3u2bd builder;

    public RpcCallOptions(u2c6u2b3u2bd builder) {
        this.builder = builder;
    }

    public RpcCallOptions withOption(Object key, Object value) {
        return this;
    }

    public static u2c6u2b3u2bd toBuilder(RpcCallOptions options) {
        u2c6u2b3u2bd builder = new u2c6u2b3u2bd(0);
        builder.ˌˇˑ = options.builder.ˌˇˑ;
        builder.ˡˏˎ = options.builder.ˡˏˎ;
        return builder;
    }
}
