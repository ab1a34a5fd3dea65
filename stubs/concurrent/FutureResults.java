// Guava's Futures.immediateFuture / immediateFailedFuture (served) under the copied session callbacks' names.
package concurrent;

public final class FutureResults {
    private FutureResults() {
    }

    public static CompletedFuture succeeded(Object value) {
        return new CompletedFuture(value);
    }

    public static FailedFuture failed(Throwable error) {
        return new FailedFuture(error);
    }
}
