/*
 * Supplies an object whose toString always returns an empty string.
 */
package app.billing;

public final class EmptyToString {

    @Override
    public final String toString() {
        return "";
    }
}
