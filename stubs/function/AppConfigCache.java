// The app's name for kotlin-stdlib's Function1 (served): an interface extending it.
package function;

import kotlin.jvm.functions.Function1;

public interface AppConfigCache extends Function1<Object, Object> {
}
