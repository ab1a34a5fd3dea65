// A copied SDK's background task type (a Runnable) as the merged compat callbacks implement it.
package app.media.compat;

public final class BackgroundWork {
    private BackgroundWork() {
    }

    public interface Runner extends Runnable {
    }
}
