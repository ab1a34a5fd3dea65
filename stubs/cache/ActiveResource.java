// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (an image-loading engine's active resource).
package cache;

public class ActiveResource {
    public int refCount;
}
