// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's draw scope; Compose is not in the build).
package drawscope;

public class DrawScopeState {
}
