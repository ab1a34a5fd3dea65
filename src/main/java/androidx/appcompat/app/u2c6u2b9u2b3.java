/*
 * Declares an empty interface with no members, usable only as a type.
 */
package androidx.appcompat.app;

public abstract interface u2c6u2b9u2b3 {
}
