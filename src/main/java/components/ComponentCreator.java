// Stand-in for Firebase components' factory (Firebase is not served); R8 narrowed its container
// parameter to the merged app.bridge.ComponentHolder, so it lives beside the app sources.
package components;

import app.bridge.ComponentHolder;

public interface ComponentCreator {
    Object create(ComponentHolder holder);
}
