/*
 * MutableLiveData subclass that also carries, in source, the RxJava Disposable of the work feeding
 * it.
 */
package app.globalsearch;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.logging.Logger;

public final class SearchState extends MutableLiveData {

    public Disposable source;

    static {
        Logger.getLogger(SearchState.class.getName());
    }

}
