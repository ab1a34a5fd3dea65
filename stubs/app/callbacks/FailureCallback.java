// Stand-in for Play services' OnFailureListener as the merged listener calls it.
package app.callbacks;

public interface FailureCallback {
    void onFailure(Exception error);
}
