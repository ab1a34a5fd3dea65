// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build). (the scheduler that invokes a function later).
package u2b4u2cbu2c1;

public class u2bcu2c6u2b4 {
    public void invoke(Object function) {
    }
}
