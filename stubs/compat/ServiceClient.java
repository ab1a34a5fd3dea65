// Stand-in for Play services' base client (its remote service is not in the served libraries): no service is bound.
package compat;

public class ServiceClient {
    public Object getService() {
        throw new IllegalStateException("Not connected");
    }
}
