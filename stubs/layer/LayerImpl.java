// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's graphics layer implementation; Compose is not in the build).
package layer;

public class LayerImpl {
}
