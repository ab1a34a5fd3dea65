// Guava's ImmediateFuture copy that the merged ObjectHolder and the copied session callbacks name (Guava is served; the copy's name is kept for its callers): an already completed future.
package concurrent;

public final class CompletedFuture extends u2c9u2bfu2c6.u2c1u2cfu2bc {
    public static final CompletedFuture VOID = new CompletedFuture(null);

    public CompletedFuture(Object value) {
        super(value);
    }
}
