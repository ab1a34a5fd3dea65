// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build). (a function reference to a method of the tracker).
package u2b4u2b9u2c1;

public class u2ccu2cbu5d9 {
    public final Object receiver;
    public final String name;

    public u2ccu2cbu5d9(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }
}
