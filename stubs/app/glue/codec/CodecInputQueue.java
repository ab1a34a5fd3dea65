// Stand-in for media3's package-private MediaCodec buffer enqueuer interface, as the copied synchronous enqueuer implements it.
package app.glue.codec;

import android.os.Bundle;

import com.google.android.gms.internal.ads.u2c7u2e1u2c9;

public interface CodecInputQueue {
    void flush();

    void shutdown();

    void start();

    void onReset();

    void setBlendMode(int blendMode);

    void queueSecureInput(int index, u2c7u2e1u2c9 cryptoInfo, long presentationTimeUs, int keyId);

    void queueInput(int index, int size, int flags, long presentationTimeUs);

    void applyParameters(Bundle params);
}
