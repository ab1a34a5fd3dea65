// Guava's InternalFutureFailureAccess as the merged callback uses it.
package app.futures;

public interface FailureAccess {
    Throwable tryGetFailure();
}
