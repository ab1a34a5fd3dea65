// Stand-in for Play services' GmsClient (not in play-services-base): there is no remote service to bind.
package app.media.compat;

public class ServiceClient {
    public Object getService() {
        throw new IllegalStateException("Not connected");
    }
}
