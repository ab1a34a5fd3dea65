// Stand-in for Play services' connection task (play-services-cloud-messaging is not served).
package app.ipc;

public class ConnectionTask implements Runnable {
    public final Connection connection;
    public final int kind;

    public ConnectionTask(Connection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
