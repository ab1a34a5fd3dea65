// Stand-in for a Firebase Crashlytics transform interface (not served), as the merged app.json.model.ModelAdapter implements it.
package dispatch;

public interface MultiCallback {
    Object apply(Object obj);
}
