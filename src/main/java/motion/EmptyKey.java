/*
 * Overrides equals and hashCode; equals returns false for null and every non-EmptyKey object.
 */
package motion;

public final class EmptyKey {

  @Override
  public final boolean equals(Object other) {
    if (other instanceof EmptyKey) {
      throw null;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
