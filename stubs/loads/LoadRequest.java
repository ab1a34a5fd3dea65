// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (an image-loading engine's load request).
package loads;

public class LoadRequest {
}
