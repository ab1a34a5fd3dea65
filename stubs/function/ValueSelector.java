// The app's name for kotlin-stdlib's Function1 (served) as a comparator selector: an interface extending it.
package function;

public interface ValueSelector extends kotlin.jvm.functions.Function1<Object, Object> {
}
