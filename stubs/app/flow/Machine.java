// Stand-in for the copied flow catch operator's state machine.
package app.flow;

public final class Machine implements app.coroutine.Resumable {
    public int label;
    public Object result;
    public app.bridge2.TypedHolder owner;
    public Scope scope;
    public final Object operator;
    public final app.coroutine.Resumable completion;

    public Machine(Object operator, app.coroutine.Resumable completion) {
        this.operator = operator;
        this.completion = completion;
    }
}
