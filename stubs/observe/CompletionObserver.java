// The app's name for RxJava3's CompletableObserver (served): a thin adapter onto the copy's method names.
package observe;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface CompletionObserver extends CompletableObserver {
    void setList(Disposable disposable);

    void clearPending();

    @Override
    default void onSubscribe(Disposable disposable) {
        setList(disposable);
    }

    @Override
    default void onComplete() {
        clearPending();
    }
}
