package app.widget.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.apex.io.R;

/**
 * View binding of layout/popup_channel_options (the channel options dialog and the episode and
 * season sheets), written by hand in the shape of a generated one.
 */
public final class ChannelOptionsBinding {
    public final FrameLayout root;
    public final Toolbar toolbar;
    public final Button watchedButton;
    public final View dividerWatched;
    public final Button extraButton;
    public final Button rowChannel;
    public final Button rowVideo;
    public final Button extraRowA;
    public final Button groupButton;
    public final Button recentlyWatchedButton;
    public final Button favouriteButton;
    public final Button blockButton;
    public final TextView blockStatus;
    public final Button editNameButton;
    public final View dividerChannel;
    public final View dividerExtraA;
    public final View dividerGroup;
    public final View dividerRecent;
    public final View dividerFavourite;
    public final View dividerBlock;
    public final View dividerEditName;

    private ChannelOptionsBinding(View root) {
        this.root = (FrameLayout) root;
        toolbar = root.findViewById(R.id.channel_options_toolbar);
        watchedButton = root.findViewById(R.id.channel_options_watched_button);
        dividerWatched = root.findViewById(R.id.channel_options_divider_watched);
        extraButton = root.findViewById(R.id.channel_options_extra_button);
        rowChannel = root.findViewById(R.id.channel_options_row_channel);
        rowVideo = root.findViewById(R.id.channel_options_row_video);
        extraRowA = root.findViewById(R.id.channel_options_extra_row_a);
        groupButton = root.findViewById(R.id.channel_options_group_button);
        recentlyWatchedButton = root.findViewById(R.id.channel_options_recently_watched_button);
        favouriteButton = root.findViewById(R.id.channel_options_favourite_button);
        blockButton = root.findViewById(R.id.channel_options_block_button);
        blockStatus = root.findViewById(R.id.channel_options_block_status);
        editNameButton = root.findViewById(R.id.channel_options_edit_name_button);
        dividerChannel = root.findViewById(R.id.channel_options_divider_channel);
        dividerExtraA = root.findViewById(R.id.channel_options_divider_extra_a);
        dividerGroup = root.findViewById(R.id.channel_options_divider_group);
        dividerRecent = root.findViewById(R.id.channel_options_divider_recent);
        dividerFavourite = root.findViewById(R.id.channel_options_divider_favourite);
        dividerBlock = root.findViewById(R.id.channel_options_divider_block);
        dividerEditName = root.findViewById(R.id.channel_options_divider_edit_name);
    }

    public static ChannelOptionsBinding inflate(LayoutInflater inflater) {
        return new ChannelOptionsBinding(inflater.inflate(R.layout.popup_channel_options, null, false));
    }
}
