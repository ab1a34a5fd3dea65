// Stand-in for a copied SDK's capability check that the merged MediaItemConverter implements (no registry serves it).
package transform;

public interface SpecTransform {
    boolean supportsDrm();
}
