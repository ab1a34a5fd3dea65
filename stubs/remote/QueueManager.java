// Stand-in for the Cast framework's media queue (no registry serves Cast).
package remote;

public class QueueManager {
    public int sequenceNumber;
    public Object logger = new RemoteLogger();
    public ClientHolder clientHolder = new ClientHolder();

    public static class ClientHolder {
        public Object client = new media.MediaClient();
    }
}
