// Stand-in for the renamed list adapter type of app.support.text.CoreHelpers.applyFlags
// (bind(holder, position, flags)).
package adapters;

import holders.ItemHolder;

public abstract class ItemAdapter {
    public abstract void bind(ItemHolder holder, int position, int flags);
}
