// Guava's FutureCallback as the merged callback holder calls it.
package app.wrapper2;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
