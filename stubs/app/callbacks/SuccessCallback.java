// Stand-in for Play services' OnSuccessListener as the merged listener calls it.
package app.callbacks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
