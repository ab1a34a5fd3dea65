// Stand-in for a copied failure callback (its package exists nowhere); it also takes activity results.
package app.glue.observe;

import androidx.activity.result.ActivityResultCallback;

public interface CompletionCallback extends ActivityResultCallback {
    void onError(Throwable error);
}
