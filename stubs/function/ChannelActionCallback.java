// The app's name for kotlin-stdlib's Function2 (served): an interface extending it.
package function;

import kotlin.jvm.functions.Function2;

public interface ChannelActionCallback extends Function2<Object, Object, Object> {
}
