/*
 * Holds an immutable long timestamp and int count, both fixed at construction.
 */
package app.channel.build;

public final class AppPrefs {
    public final long timestamp;
    public final int count;

    public AppPrefs(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
