package app.util.random.platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.util.random.RandomProvider;

/** The platform's per-thread random generator (API 34 and later). */
public final class PlatformRandomProvider extends RandomProvider {

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
