// Stand-in for a gRPC channel class that the app's copy of gRPC's Android channel builder (app.network) extends (gRPC is not in the build): no channel ever opens.
package app.core;

public abstract class ServiceProvider {
}
