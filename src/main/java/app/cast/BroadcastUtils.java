package app.cast;

/**
 * Binder interface that BinderStub implements (Cast framework path; no Cast session ever starts).
 */
public interface BroadcastUtils {
}
