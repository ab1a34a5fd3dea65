// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's GraphicsLayer; Compose is not in the build).
package layer;

public class Layer {
    public final LayerImpl impl;

    public Layer(LayerImpl impl) {
        this.impl = impl;
    }
}
