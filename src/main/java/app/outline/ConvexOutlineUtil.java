/*
 * Passes a path straight through to Outline.setConvexPath, giving the outline that convex shape.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class ConvexOutlineUtil {
  public static void setOutlineConvexPath(@NonNull Outline outline, @NonNull Path path) {
    outline.setConvexPath(path);
  }

}
