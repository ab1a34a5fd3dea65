// Stand-in for the Cast framework's image hints (no registry serves Cast).
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    public final int type;
    /** width, height */
    public final int ᵔיʾ;
    public final int ˡˏˎ;

    public ImageHints(int type, int width, int height) {
        this.type = type;
        this.ᵔיʾ = width;
        this.ˡˏˎ = height;
    }
}
