// Stand-in for a copied SDK's configuration callback.
package callbacks;

public interface ConfigCallback {
}
