// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (the Vungle SDK's platform data; Vungle is not served).
package callbacks;

public class PlatformData {
}
