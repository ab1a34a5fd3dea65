// Stand-in for FirebaseApp (Firebase is not served): a named app without components.
package app.firebase;

public class AppHandle {
    public final String name;

    private AppHandle(String name) {
        this.name = name;
    }

    public static AppHandle getInstance(String name) {
        return new AppHandle(name);
    }

    public Object get(Class<?> component) {
        return null;
    }
}
