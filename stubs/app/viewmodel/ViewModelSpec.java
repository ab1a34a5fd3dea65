// Stand-in for lifecycle-viewmodel's view-model creation key holder (its internals are private).
package app.viewmodel;

public class ViewModelSpec {
    public final Object initializer;

    public ViewModelSpec(Object initializer) {
        this.initializer = initializer;
    }
}
