// Stand-in for a Firebase SDK subject (not served): keeps the listeners added to it.
package listeners;

import java.util.ArrayList;
import java.util.List;

public class Subject {
    public final List<CallbackAdapter> listeners = new ArrayList<>();

    public void addListener(CallbackAdapter adapter) {
        listeners.add(adapter);
    }
}
