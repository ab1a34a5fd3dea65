// Stand-in for a copied consent-SDK dependency node (its package exists nowhere).
package app.glue.bridge;

public class DependencyNode {
}
