// Stand-in for an SDK-copied settings entry (its package's copy exists nowhere): the time its sync started.
package account;

public class SettingsItem {
    public long timestamp;
}
