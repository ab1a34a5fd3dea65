// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build).
package app.state.tracking;

public class VisitorTarget {
}
