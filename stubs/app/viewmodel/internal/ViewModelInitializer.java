// Stand-in for lifecycle-viewmodel's internal initializer kinds.
package app.viewmodel.internal;

public class ViewModelInitializer {
    public final int kind;

    public ViewModelInitializer(int kind) {
        this.kind = kind;
    }
}
