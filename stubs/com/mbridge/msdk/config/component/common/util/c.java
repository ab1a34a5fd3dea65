// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.config.component.common.util;

public class c {
    public static <T> T ʳˋˑ(String a0, String a1) { return null; }
}
