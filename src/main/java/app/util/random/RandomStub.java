/*
 * Serializable subclass of RandomHolder that declares no members of its own.
 */
package app.util.random;

import java.io.Serializable;

public final class RandomStub extends RandomHolder implements Serializable {
}
