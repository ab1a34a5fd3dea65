// Stand-in for a copied library's item source that app.state.MultiCallback implements (its library is not identified among the served ones): items by page.
package app.listing;

import java.util.List;

public interface ItemListSource {
    List getItems(Integer page);
}
