// Stand-in for a Play services remote client (not in play-services-base): remote services are unavailable.
package remote;

import client.BaseClient;

public class RemoteClient extends BaseClient {
}
