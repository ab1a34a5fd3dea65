package app.navigation;

import java.util.Objects;

/** An app that can pick a file; two entries for the same package are equal. */
public final class FileManager {
    public final String appName;
    public final String packageName;

    public FileManager(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileManager && Objects.equals(packageName, ((FileManager) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }
}
