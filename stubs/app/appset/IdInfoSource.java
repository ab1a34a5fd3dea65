// Stand-in for the Play services App Set ID client interface (not served by any registry).
package app.appset;

public interface IdInfoSource {
    com.google.android.gms.tasks.Task<?> fetchIdInfo();
}
