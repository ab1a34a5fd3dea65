// The app's name for RxJava3's CompletableObserver (served): a thin adapter onto the copy's method names.
package observers;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface CompletionObserver extends CompletableObserver {
    void registerListener(Disposable disposable);

    void onStopped();

    @Override
    default void onSubscribe(Disposable disposable) {
        registerListener(disposable);
    }

    @Override
    default void onComplete() {
        onStopped();
    }
}
