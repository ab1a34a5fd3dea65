// Stand-in for the renamed value type printed by app.support.text.CoreHelpers.appendToString.
package values;

public class DisplayValue {
}
