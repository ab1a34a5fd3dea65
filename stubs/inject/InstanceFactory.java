// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase components' factory; Firebase is not served).
package inject;

public interface InstanceFactory {
    Object get();
}
