// Stand-in for a copied SDK's consumer that the merged MediaItemConverter implements (no registry serves it).
package handlers;

public interface TaskHandler {
    void accept(Object value);
}
