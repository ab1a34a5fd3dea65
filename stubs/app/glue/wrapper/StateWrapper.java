// Stand-in for a copied component state wrapper (its package exists nowhere).
package app.glue.wrapper;

import app.glue.component.ComponentState;

public class StateWrapper {
    public final ComponentState state;

    public StateWrapper(ComponentState state) {
        this.state = state;
    }
}
