// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads;

public class VunglePrivacySettings {
    public static void setGDPRStatus(boolean a0, String a1) { }
    public static void setCCPAStatus(boolean a0) { }
}
