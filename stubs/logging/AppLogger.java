// Stand-in for the Play services API client's logging side (not served by any registry).
package logging;

public interface AppLogger {
    void info(String message);
}
