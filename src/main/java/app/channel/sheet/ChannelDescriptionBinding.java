/*
 * Resolves the title, description and image views of a list row once and keeps them with an
 * EpisodeAdapter reference. An id missing from the given view leaves that field null.
 */
package app.channel.sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

public final class ChannelDescriptionBinding {

    public final EpisodeAdapter fragment;
    public final View root;
    public final TextView title;
    public final TextView description;
    public final ImageView image;

    public ChannelDescriptionBinding(EpisodeAdapter fragment, View view) {
        this.fragment = fragment;
        root = view;
        title = view.findViewById(R.id.list_title);
        description = view.findViewById(R.id.list_description);
        image = view.findViewById(R.id.list_image);
    }

}
