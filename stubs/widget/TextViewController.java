// Stand-in for an emoji2 text-view helper that the merged class wraps (emoji2's helper class is internal).
package widget;

import android.widget.TextView;

public class TextViewController {
    public final TextView view;

    public TextViewController(TextView view) {
        this.view = view;
    }
}
