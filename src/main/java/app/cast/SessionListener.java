/*
 * Marker interface over IInterface that declares no methods of its own.
 */
package app.cast;

import android.os.IInterface;

public interface SessionListener extends IInterface {
}
