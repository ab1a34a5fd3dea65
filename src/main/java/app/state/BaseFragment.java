/*
 * Exposes one shared ViewModelSpec, built from a ViewModelInitializer given 5.
 */
package app.state;

import app.viewmodel.ViewModelSpec;

import app.viewmodel.internal.ViewModelInitializer;

public abstract class BaseFragment {

    public static final ViewModelSpec SPEC = new ViewModelSpec(new ViewModelInitializer(5));
}
