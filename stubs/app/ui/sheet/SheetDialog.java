// Stand-in for the bottom-sheet dialog the copied sheet listener cancels.
package app.ui.sheet;

public class SheetDialog {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
