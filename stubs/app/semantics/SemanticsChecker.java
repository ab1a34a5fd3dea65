// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Compose's accessibility delegate; Compose is not in the build).
package app.semantics;

public class SemanticsChecker {
    public androidx.compose.ui.platform.AndroidComposeView view;
    public boolean checkPending;

    public void checkForSemanticsChanges() {
    }
}
