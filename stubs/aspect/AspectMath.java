// Adapter over Guava's Futures.transformAsync (served) as the copied session callback calls it.
package aspect;

public final class AspectMath {
    public static u2c9u2bfu2c6.u2b4u2cfu2bc chain(com.google.common.util.concurrent.ListenableFuture<?> input, com.google.common.util.concurrent.AsyncFunction<?, ?> function) {
        return new u2c9u2bfu2c6.u2b4u2cfu2bc(input, function);
    }
}
