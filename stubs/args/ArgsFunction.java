// Stand-in for a Firestore pipeline function expression (Firestore is not served): a function id and its operands.
package args;

public class ArgsFunction {
    public final java.util.List<?> params;
    public final int function;

    public ArgsFunction(java.util.List<?> params, int function) {
        this.params = params;
        this.function = function;
    }
}
