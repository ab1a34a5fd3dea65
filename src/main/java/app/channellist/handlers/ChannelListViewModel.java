package app.channellist.handlers;

import androidx.lifecycle.MutableLiveData;

import java.util.logging.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Kept in a ViewModel so these fields survive configuration changes such as rotation.
 */
public final class ChannelListViewModel extends MutableLiveData {

    public static final Logger LOGGER = Logger.getLogger(ChannelListViewModel.class.getName());

    public boolean searchExpanded;
    public Disposable scrollKeyListener;

    // The channel list request: a delayed start and the running load, which the next load cancels.
    public boolean delayLoading;
    public Disposable subscription;
}
