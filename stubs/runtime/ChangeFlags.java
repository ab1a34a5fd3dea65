// Stand-in for a Compose runtime internal (Compose is not in the build) that the copied persistent map in collect/ uses.
package runtime;

public final class ChangeFlags {
    private ChangeFlags() {
    }

    /** Compose's updateChangedFlags: keeps the stable bits. */
    public static int update(int flags) {
        return flags;
    }

    public static void provideValues(Object[] values, Object content, ContentComposer composer, int changed) {
    }
}
