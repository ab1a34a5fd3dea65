// Stand-in for a Firebase SDK listener-registration interface (not served), as the merged app.json.model.ModelAdapter implements it.
package actions;

import listeners.Listener;

public interface ChannelActionCallback {
    void setListener(Object obj, Listener listener);
}
