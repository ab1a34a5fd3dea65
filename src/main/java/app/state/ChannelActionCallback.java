/*
 * Exposes one shared ViewModelSpec, built from a ViewModelInitializer given 6.
 */
package app.state;

import app.viewmodel.ViewModelSpec;

import app.viewmodel.internal.ViewModelInitializer;

public abstract class ChannelActionCallback {

    public static final ViewModelSpec SPEC = new ViewModelSpec(new ViewModelInitializer(6));
}
