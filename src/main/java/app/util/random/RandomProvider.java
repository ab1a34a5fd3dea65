package app.util.random;

import java.util.Random;

/**
 * Defines the interface for the Random class provider.
 */
public abstract class RandomProvider extends RandomHolder {

    /**
     * Returns the Random instance used by this provider.
     */
    public abstract Random getRandom();

    /**
     * Calls the int overload of RandomHolder; the argument is ignored there.
     */
    public RandomProvider() {
        super(0);
    }

}
