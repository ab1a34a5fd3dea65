// Stand-in for a Play services client (not served by any registry): it has no remote service.
package remote;

public class RemoteClient extends client.BaseClient {
}
