// The app's name for kotlin-stdlib's Function marker (served): an interface extending it.
package lang;

public interface FunctionMarker extends kotlin.Function<Object> {
}
