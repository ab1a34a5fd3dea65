// Stand-in for a Firebase registry's grouped items (Firebase is not served).
package registry;

import java.util.ArrayList;
import java.util.List;

public class CollectionGroup {
    public final List<Object> primaryItems = new ArrayList<>();
    public final List<Object> secondaryItems = new ArrayList<>();
    public final List<Object> tertiaryItems = new ArrayList<>();
    public final List<Object> quaternaryItems = new ArrayList<>();
    public final List<Object> quinaryItems = new ArrayList<>();
}
