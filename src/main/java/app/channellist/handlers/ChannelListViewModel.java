package app.channellist.handlers;

import androidx.lifecycle.ViewModel;

import java.util.logging.Logger;

import app.core.rx.MultiCallback;

/**
 * Kept in a ViewModel so these fields survive configuration changes such as rotation.
 */
public final class ChannelListViewModel extends ViewModel {

    public static final Logger LOGGER = Logger.getLogger(ChannelListViewModel.class.getName());

    public boolean searchExpanded;
    public MultiCallback scrollKeyListener;
}
