package app.settings.list;

/**
 * Click handling matches rows by title. The two-argument constructor leaves subtitle null.
 */
public final class SettingsItem {
    public final String title;
    public String subtitle;
    public int viewType;

    public SettingsItem(String title, int viewType) {
        this.title = title;
        this.viewType = viewType;
    }

    public SettingsItem(String title, String subtitle, int viewType) {
        this.title = title;
        this.subtitle = subtitle;
        this.viewType = viewType;
    }
}
