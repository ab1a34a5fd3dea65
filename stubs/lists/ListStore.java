// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (a list store of an SDK).
package lists;

import java.util.List;

public interface ListStore {
    void putList(String key, List<?> values);
}
