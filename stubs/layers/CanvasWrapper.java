// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's canvas holder; Compose is not in the build).
package layers;

public class CanvasWrapper {
}
