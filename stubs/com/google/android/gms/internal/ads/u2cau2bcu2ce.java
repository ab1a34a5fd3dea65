// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2cau2bcu2ce {
    /** The copied media3 offload-support builder: format, gapless and speed-change support. */
    public boolean ʳˋˑ;
    public boolean ʲʴʾ;
    public boolean ʾˁʴ;

    public u2cau2bcu2ce() { }

    public androidx.media3.exoplayer.audio.AudioOffloadSupport ʳˋˑ() {
        return new androidx.media3.exoplayer.audio.AudioOffloadSupport.Builder()
                .setIsFormatSupported(ʳˋˑ).setIsGaplessSupported(ʲʴʾ).setIsSpeedChangeSupported(ʾˁʴ).build();
    }
    public u2cau2bcu2ce(boolean a0, boolean a1, boolean a2) { }
}
