// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's event callback; Firebase is not served).
package callbacks;

public class EventCallback {
}
