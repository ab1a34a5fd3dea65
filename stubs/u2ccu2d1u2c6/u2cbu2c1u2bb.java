// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build).
package u2ccu2d1u2c6;

public interface u2cbu2c1u2bb {
}
