package loaders;

import androidx.lifecycle.MutableLiveData;

import java.util.logging.Logger;

/**
 * A list that loads in the background (app.callbacks.CallbackDispatcher's error branch logs a failed load and
 * empties it). Written from that use; nothing else in the build reads it.
 */
public class ItemsLiveData extends MutableLiveData<Object> {
    public static final Logger LOGGER = Logger.getLogger(ItemsLiveData.class.getName());
}
