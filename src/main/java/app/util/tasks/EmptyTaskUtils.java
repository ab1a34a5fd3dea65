/*
 * Final class with no members, so it offers nothing to call.
 */
package app.util.tasks;

public final class EmptyTaskUtils {
}
