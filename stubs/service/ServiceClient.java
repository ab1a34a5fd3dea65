// Stand-in for a Play services client (not served): remote services are unavailable, so none is ever connected.
package service;

public interface ServiceClient {
    Object getService();
}
