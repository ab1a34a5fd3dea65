package collect;

import android.os.Looper;

/**
 * Holds the main looper's thread id, read once when the class loads.
 */
public abstract class MainThreadHolder {

  public static final long mainThreadId;

  static {
    long id = -1L;
    try {
      id = Looper.getMainLooper().getThread().getId();
    } catch (Exception exception) {
      // Keeps -1 when the main thread cannot be resolved
    }
    mainThreadId = id;
  }
}
