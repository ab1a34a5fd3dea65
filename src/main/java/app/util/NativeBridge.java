package app.util;

import com.Ian;

import java.util.logging.Logger;

public abstract class NativeBridge {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Runs once at class load, always before any native method of this class is called.
        Ian.classes3Init0(18);
        Logger.getLogger(NativeBridge.class.getName());
    }

    public static native void ᵔʻˏ(long timestamp);

    public static native void ʾˁʴ(boolean callback);

    public static native boolean ʳˋˑ();

    public static native boolean ʲʴʾ();
}
