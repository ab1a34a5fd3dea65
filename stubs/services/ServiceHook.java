// Stand-in for a copied SDK's service shutdown hook that the merged MediaItemConverter implements (no registry serves it).
package services;

public interface ServiceHook {
    void shutdown();
}
