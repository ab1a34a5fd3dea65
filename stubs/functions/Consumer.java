// The app's name for the consumer interfaces of RxJava3 and media3 (both served): one interface joining the real ones, not a copy.
package functions;

public interface Consumer extends io.reactivex.rxjava3.functions.Consumer<Object>, androidx.media3.common.util.Consumer<Object> {
    @Override
    void accept(@androidx.annotation.Nullable Object value);
}
