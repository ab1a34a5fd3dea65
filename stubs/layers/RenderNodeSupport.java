// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's RenderNode check; Compose is not in the build).
package layers;

public final class RenderNodeSupport {
    private RenderNodeSupport() {
    }

    public static void prepare(Object view) {
    }
}
