/*
 * Declares a final, raw HashMap subtype that adds no members.
 */
package app.navigation;

import java.util.HashMap;

public final class ParamsMap extends HashMap {
}
