// Stand-in for a copied SDK's clock that the merged MediaItemConverter implements (no registry serves it).
package timing;

public interface TimeSource {
    long elapsedRealtime();
}
