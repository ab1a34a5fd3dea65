// Stand-in for kotlinx.serialization's SerializationException (kotlinx.serialization is not in the build).
package app.query.functions;

public class u2bdu2beu2ca extends IllegalArgumentException {
    public u2bdu2beu2ca(String message, Throwable cause) {
        super(message, cause);
    }
}
