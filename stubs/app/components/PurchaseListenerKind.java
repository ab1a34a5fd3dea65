// Stand-in for the Firebase components' factory interface (Firebase is not served).
package app.components;

import app.container.SyncComponents;

public interface PurchaseListenerKind {
    Object createPlatformInfo(SyncComponents container);
}
