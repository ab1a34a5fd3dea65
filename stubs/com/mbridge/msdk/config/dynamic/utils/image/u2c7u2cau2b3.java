// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.config.dynamic.utils.image;

public class u2c7u2cau2b3 {
    public static void ˈˑˋ(android.graphics.RenderNode a0) { }
    public static void ˎʼˑ(android.graphics.RenderNode a0) { }
    public static void ˋˏˆ(android.graphics.RenderNode a0) { }
    public static void ˎˆʻ(android.graphics.RenderNode a0) { }
    public static void ˇˋˁ(android.graphics.RenderNode a0) { }
    public static void ˏʽˀ(android.graphics.RenderNode a0, boolean a1) { }
    public static void ˊʾˁ(android.graphics.RenderNode a0, boolean a1) { }
    public static void ʾיʻ(android.graphics.RenderNode a0) { }
    public static void ˋˉᐧ(android.graphics.RenderNode a0) { }
    public static void ʴˎʼ(android.graphics.RenderNode a0) { }
    public static void ˊʾˌ(android.graphics.RenderNode a0) { }
    public static void ˁʲ(android.graphics.RenderNode a0) { }
    public static void ʽˇʾ(android.graphics.RenderNode a0, android.graphics.Outline a1) { }
    public static void ʽʾˡ(android.graphics.RenderNode a0) { }
    public static void ʳʹˉ(android.graphics.RenderNode a0, float a1) { }
    public static void ʲˇʴ(android.graphics.RenderNode a0, float a1) { a0.setPivotX(a1); }
    public static void ˋˑᵔ(android.graphics.RenderNode a0, float a1) { a0.setPivotY(a1); }
}
