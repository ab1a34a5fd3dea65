/*
 * Interface of seven methods, each taking a u2ceu2c7u2b2 and a u2bcu2b9u2c7 as its first two
 * parameters; ʾˁʴ is the only one declared to return a ListenableFuture.
 */
package androidx.media3.session;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface u2cbu2bbu2e1 {
    u2c9u2bfu2c6.u2c1u2cfu2bc ʽʾˡ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 sessionInfo, u2c0u2beu2e1.u2b4u2bbu2ca options);

    ListenableFuture ʾˁʴ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 sessionInfo, List list);

    u2c9u2bfu2c6.u2b4u2cfu2bc ˊʾˁ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 sessionInfo, List list, int i, long j);

    u2c9u2bfu2c6.u2cbu2bbu2e1 ˊʾˌ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 sessionInfo);

    u2c9u2bfu2c6.u2c1u2cfu2bc ˋˑᵔ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 sessionInfo, String str, u2c0u2beu2e1.u2b4u2bbu2ca options);

    /**
     * Returns the top-level u2c1u2cfu2bc, not the nested u2c9u2bfu2c6.u2c1u2cfu2bc that ʽʾˡ, ˋˑᵔ
     * and ˏˆˉ return.
     */
    u2c1u2cfu2bc ˏʽˀ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 sessionInfo);

    u2c9u2bfu2c6.u2c1u2cfu2bc ˏˆˉ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 sessionInfo, u2b2u2c6 command, Bundle bundle);
}
