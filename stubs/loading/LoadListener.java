// Stand-in for Google Sign-In's load-finished callback (play-services-auth is not served).
package loading;

public interface LoadListener {
    void onLoaded(Object data);
}
