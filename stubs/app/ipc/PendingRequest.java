// Stand-in for Play services' pending messenger request (play-services-cloud-messaging is not served).
package app.ipc;

public class PendingRequest {
    public int requestId;

    public void fail(Object error) {
    }
}
