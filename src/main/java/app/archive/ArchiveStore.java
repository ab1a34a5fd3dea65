/*
 * LiveData that holds the archive program list, along with the Disposable of its load and a
 * class-wide logger that ArchiveListConsumer uses.
 */
package app.archive;

import androidx.lifecycle.MutableLiveData;

import java.util.logging.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ArchiveStore extends MutableLiveData {

    public Disposable listener;
    public static final Logger logger;
    static {
        logger = Logger.getLogger(ArchiveStore.class.getName());
    }
}
