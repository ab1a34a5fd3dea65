// Stand-in for a copied component state (its package exists nowhere).
package app.glue.component;

public class ComponentState {
}
