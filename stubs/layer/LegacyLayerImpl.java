// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's legacy layer; Compose is not in the build).
package layer;

public class LegacyLayerImpl extends LayerImpl {
    public LegacyLayerImpl(Object view, Object canvas, Object drawScope) {
    }
}
