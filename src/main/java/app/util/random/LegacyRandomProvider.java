package app.util.random;

import java.util.Random;

/** One random generator per thread, for platforms before API 34. */
public final class LegacyRandomProvider extends RandomProvider {

    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getRandom() {
        return random.get();
    }
}
