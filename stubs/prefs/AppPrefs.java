// Stand-in for the Firebase components' factory interface (not served), as the merged app.json.model.ModelAdapter implements it.
package prefs;

import app.bridge.ComponentHolder;

public interface AppPrefs {
    Object toComponent(ComponentHolder componentHolder);
}
