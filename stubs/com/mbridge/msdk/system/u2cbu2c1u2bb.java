// Stand-in for an R8-merged runnable of media3's FFmpeg audio extension (decoder-ffmpeg is not served): a posted audio event.
package com.mbridge.msdk.system;

public class u2cbu2c1u2bb implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final boolean value;

    public u2cbu2c1u2bb(int kind, Object dispatcher, boolean value) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
