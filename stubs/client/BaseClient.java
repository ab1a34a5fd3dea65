// Stand-in for a Play services client (not in play-services-base): it has no remote service.
package client;

public class BaseClient {
    public Object getService() {
        return null;
    }
}
