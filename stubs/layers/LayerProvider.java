// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's graphics layer factory; Compose is not in the build).
package layers;

public interface LayerProvider {
}
