// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (an image-loading engine's resource key).
package keys;

public class ResourceKey {
}
