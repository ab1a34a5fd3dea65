package app.channel.build;

/**
 * A plain mutable holder. Every field starts as null, and nothing here validates them.
 */
public final class AccountManager {
    public String accountId;
    public String accountName;
    public String accountToken;
}
