// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase transport's event store; Firebase is not served).
package store;

public class ServiceStore {
}
