// Stand-in for the renamed list-item holder type of app.support.text.CoreHelpers.applyFlags.
package holders;

public class ItemHolder {
}
