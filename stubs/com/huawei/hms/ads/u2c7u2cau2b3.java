// Stand-in for an R8-merged class under a Huawei Ads name (the SDK is not served); the role used here is media3's
// CryptoInfo pattern holder (private in the served library): a fresh empty encryption pattern.
package com.huawei.hms.ads;

public final class u2c7u2cau2b3 {
    private u2c7u2cau2b3() {
    }

    public static android.media.MediaCodec.CryptoInfo.Pattern ˊʾˌ() {
        return new android.media.MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
