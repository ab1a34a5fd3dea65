// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build).
package u2e1u2cfu2cb;

public class u2cau2cfu2be {
    public final Object[] content;

    public u2cau2cfu2be(Object[] content) {
        this.content = content;
    }
}
