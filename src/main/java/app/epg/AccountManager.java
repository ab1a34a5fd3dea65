package app.epg;

/**
 * The icon of one channel_identifiers row, for the partial update of channel_icon.
 */
public final class AccountManager {
    public final long id;
    public final String channelIcon;

    public AccountManager(long id, String channelIcon) {
        this.id = id;
        this.channelIcon = channelIcon;
    }
}
