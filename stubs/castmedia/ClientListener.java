// Stand-in for a Cast framework client listener (no registry serves Cast).
package castmedia;

public interface ClientListener {
    void onCleared();
}
