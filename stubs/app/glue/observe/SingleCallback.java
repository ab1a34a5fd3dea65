// The app's name for RxJava3's SingleObserver (served): a thin adapter onto the copy's method names.
package app.glue.observe;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleCallback extends SingleObserver {
    void setStateListener(Disposable listener);

    @Override
    default void onSubscribe(Disposable disposable) {
        setStateListener(disposable);
    }
}
