// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase transport's backend; Firebase is not served).
package backend;

public class ServiceBackend {
}
