// Stand-in for a Play services API holder (not in play-services-base).
package remote;

public class RemoteApi {
}
