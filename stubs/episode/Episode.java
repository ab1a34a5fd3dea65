// Stand-in for an SDK interface that the merged ad.bridge.AdEventForwarder implements (not served); nothing is called through it.
package episode;

public interface Episode {
}
