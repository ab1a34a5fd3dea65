// Stand-in for an SDK's config cache built from an account (not served by any registry).
package app.config;

public class AppConfigCache {
    public final AccountInfo account;

    public AppConfigCache(AccountInfo account) {
        this.account = account;
    }
}
