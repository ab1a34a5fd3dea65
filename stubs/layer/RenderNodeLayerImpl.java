// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's RenderNode layer; Compose is not in the build).
package layer;

public class RenderNodeLayerImpl extends LayerImpl {
}
