// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (the Cast framework's device client; no registry serves Cast).
package castclient;

public class CastDeviceClient extends gmsclient.ServiceClientBase {
}
