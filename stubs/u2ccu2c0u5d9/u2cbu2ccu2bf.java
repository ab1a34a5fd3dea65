// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build).
package u2ccu2c0u5d9;

public class u2cbu2ccu2bf {
}
