// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.config.component.pipeline;

public class a {
    public static void ʾˁʴ(com.mbridge.msdk.config.component.pipeline.a a0, com.mbridge.msdk.config.component.base.b a1) { }
    public static void ʲʴʾ(com.mbridge.msdk.config.component.pipeline.a a0, com.mbridge.msdk.config.component.base.b a1, java.util.Map a2, com.mbridge.msdk.config.dynamic.binddata.wrapper.a a3, String a4, String a5) { }
    public static void ʳˋˑ(com.mbridge.msdk.config.component.pipeline.a a0, com.mbridge.msdk.config.component.base.b a1, java.util.Map a2, com.mbridge.msdk.config.dynamic.binddata.wrapper.a a3, String a4, String a5) { }
}
