// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase's inject Provider; Firebase is not served).
package inject;

public interface InstanceSource {
    Object get();
}
