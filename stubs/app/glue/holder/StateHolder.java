// Stand-in for a copied component state holder (its package exists nowhere).
package app.glue.holder;

public class StateHolder {
    public Object state;
}
