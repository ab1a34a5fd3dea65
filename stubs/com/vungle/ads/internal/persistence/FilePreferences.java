// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    public static void a(com.vungle.ads.internal.persistence.FilePreferences a0, java.util.HashMap a1) { }
}
