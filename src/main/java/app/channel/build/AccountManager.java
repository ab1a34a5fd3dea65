package app.channel.build;

/**
 * Name, source and group name of one channels row, as the group block state reads them. Every
 * field starts as null, and nothing here validates them.
 */
public final class AccountManager {
    public String channelName;
    public String channelSource;
    public String groupName;
}
