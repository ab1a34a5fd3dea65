// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's view layer; Compose is not in the build).
package layer;

public class ViewLayerImpl extends LayerImpl {
    public ViewLayerImpl(Object container) {
    }
}
