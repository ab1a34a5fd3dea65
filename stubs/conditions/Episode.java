// Stand-in for a Firestore pipeline null-test condition (Firestore is not served): an operand and the test kind.
package conditions;

public class Episode {
    public final kotlin.jvm.functions.Function1<Object, Object> operand;
    public final int kind;

    public Episode(kotlin.jvm.functions.Function1<Object, Object> operand, int kind) {
        this.operand = operand;
        this.kind = kind;
    }
}
