// Stand-in for an R8-merged SDK precondition callback (the SDK is not served).
package checks;

public interface PreconditionsHandler {
    void apply(Preconditions preconditions);
}
