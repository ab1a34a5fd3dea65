package app.net.addressindex;

import balancer.ChildState;

/**
 * Holds the state of a child.
 */
public final  class ChildHolder {

    /**
     * The delegate is fixed at construction and never replaced.
     */
    public final ChildState delegate;

    public ChildHolder(ChildState delegate) {
        this.delegate = delegate;
    }
}
