// Stand-in for a copied consent-SDK dependency entry (its package exists nowhere).
package app.glue.bridge;

public class DependencyEntry {
    public boolean fixed;
    public Object value;
}
