// Stand-in for the Cloud Functions for Firebase SDK (not served by any registry): every call fails as unavailable.
package com.google.firebase.functions;

public class FunctionsRegistrar {
    /** Builds the Cloud Functions component; it is unavailable here. */
    public static Object ʳˋˑ(app.components.ComponentKey executorKey, app.components.ComponentKey uiExecutorKey, app.container.SyncComponents container) {
        return null;
    }
}
