// Stand-in for a copied Play services task holder: its lock and pending task sources.
package app.tasks;

public class Holder {
    public final Object lock = new Object();
    public final java.util.Set<Object> pending = new java.util.HashSet<>();
}
