/*
 * Passes a path straight through to Outline.setPath, giving the outline that path's shape.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class OutlineUtil {
  public static void setOutlinePath(@NonNull Outline outline, @NonNull Path path) {
    outline.setPath(path);
  }
}
