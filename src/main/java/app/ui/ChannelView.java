/*
 * Final FragmentHost subtype whose self() returns this instance and whose constructor forwards an
 * int.
 */
package app.ui;

import app.host.FragmentHost;

public final class ChannelView extends FragmentHost {

    @Override
    public final FragmentHost self() {
        return this;
    }

    public ChannelView(int value) {
        super(value);
    }
}
