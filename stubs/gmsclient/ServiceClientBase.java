// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (a Play services client; not in play-services-base).
package gmsclient;

public class ServiceClientBase {
    public Object getService() {
        return null;
    }
}
