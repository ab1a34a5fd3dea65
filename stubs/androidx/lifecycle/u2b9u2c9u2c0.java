// Stand-in for lifecycle's internal ViewModelProvider implementation (R8-merged): creates the model through the
// real ViewModelProvider of the given owner.
package androidx.lifecycle;

public class u2b9u2c9u2c0 {
    private final ViewModelProvider provider;

    public u2b9u2c9u2c0(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    @SuppressWarnings("unchecked")
    public ViewModel ʳˋˑ(Class<?> modelClass, Object key) {
        return provider.get((Class<? extends ViewModel>) modelClass);
    }
}
