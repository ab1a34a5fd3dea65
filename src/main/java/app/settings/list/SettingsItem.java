package app.settings.list;

/**
 * Click handling matches rows by title. The two-argument constructor leaves description null.
 */
public final class SettingsItem {
    public final String title;
    public String description;
    public int viewType;

    public SettingsItem(String title, int viewType) {
        this.title = title;
        this.viewType = viewType;
    }

    public SettingsItem(String title, String description, int viewType) {
        this.title = title;
        this.description = description;
        this.viewType = viewType;
    }
}
