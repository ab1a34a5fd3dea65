// The app's name for kotlin-stdlib's Function3 (served): an interface extending it.
package function;

import kotlin.jvm.functions.Function3;

public interface ExtendedCallback extends Function3<Object, Object, Object, Object> {
}
