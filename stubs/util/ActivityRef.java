// Stand-in for a Firebase SDK release hook (not served), as the merged app.json.model.ModelAdapter implements it.
package util;

public interface ActivityRef {
    void release();
}
