// Stand-in for a Google Mobile Ads SDK request tracker (the SDK is not served).
package com.google.android.gms.internal.ads;

public class u2cfu2c6u2c7 {
    public String error;
    public boolean success;

    public void ʲʴʾ(String error) {
        this.error = error;
    }

    public void ʳˋˑ(boolean success) {
        this.success = success;
    }

    public void ᵔʻˏ(Throwable error) {
        this.error = String.valueOf(error);
    }
}
