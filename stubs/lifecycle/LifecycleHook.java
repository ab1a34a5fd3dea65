// Stand-in for a copied SDK's reset hook that the merged MediaItemConverter implements (no registry serves it).
package lifecycle;

public interface LifecycleHook {
    void reset();
}
