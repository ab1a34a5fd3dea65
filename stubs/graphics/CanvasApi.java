// Stand-in for Compose's graphics Canvas interface (Compose is not in the build).
package graphics;

public interface CanvasApi {
}
