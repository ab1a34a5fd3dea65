// Stand-in for an SDK's result callback interface (success or error; not served by any registry).
package app.settings;

public interface AppSettings {
    void onError(Throwable error);

    void onSuccess(Object data);
}
