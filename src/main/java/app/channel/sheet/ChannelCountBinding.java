/*
 * Looks up the title, count, background and image views of a list row once and holds them, so
 * callers need not search again. An id missing from the given view leaves that field null.
 */
package app.channel.sheet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

public final class ChannelCountBinding {

    public final View root;
    public final TextView title;
    public final TextView count;
    public final FrameLayout background;
    public final ImageView image;

    public ChannelCountBinding(View view) {
        root = view;
        title = view.findViewById(R.id.list_title);
        count = view.findViewById(R.id.list_count);
        background = view.findViewById(R.id.list_background);
        image = view.findViewById(R.id.list_image);
    }

}
