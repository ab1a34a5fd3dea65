// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (media3 defaults).
package mediaitem;

public final class MediaDefaults {
    public static int defaultInt;

    private MediaDefaults() {
    }
}
