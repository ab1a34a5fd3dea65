// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (the Vungle SDK's view helper; Vungle is not served).
package com.vungle.ads.internal.ui.view;

public class g {
    public static void a(g view) {
    }
}
