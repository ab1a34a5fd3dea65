// Stand-in for kotlinx.serialization's KSerializer type (kotlinx.serialization is not in the build).
package app.query.functions;

public interface MultiCallback {
}
