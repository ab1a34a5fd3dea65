// Guava's immediate failed future copy that the copied session callbacks name (Guava is served): an already failed future.
package concurrent;

public final class FailedFuture extends u2c9u2bfu2c6.u2cbu2bbu2e1 {
    public FailedFuture(Throwable error) {
        super(error);
    }
}
