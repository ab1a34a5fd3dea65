/*
 * Runs once after a layout pass to decide which optional buttons in the right-hand group still fit
 * beside the left column. It first unregisters itself, then adds up the widths of the group's
 * children plus a per-button padding. It measures the free gap between the left column's end and
 * the group's start, mirrored for right-to-left layouts. Buttons are hidden in a fixed order
 * (video, subtitles, audio, favourite) until the gap is at least two paddings, and the group is
 * then asked to lay out again so the new visibilities take effect.
 */
package app.ads2;

import android.view.View;

import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/** @noinspection ClassCanBeRecord*/
public final class ButtonsLayoutListener
        implements View.OnLayoutChangeListener {
    public final ChannelDetailsActivity activity;

    public ButtonsLayoutListener(ChannelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first limits this to one run per registration, so the requestLayout at the
        // end cannot set off another call to this listener.
        v.removeOnLayoutChangeListener(this);
        // Padding stays zero unless brightnessInitialized or isLayoutReset is set. In that case
        // the threshold of two paddings is 0, and only a negative gap hides buttons.
        int padding = 0;
        if (activity.brightnessInitialized || activity.isLayoutReset) {
            padding = AppUtils.dpToPx(v.getContext(), 16.0F);
        }
        int selectedWidth;
        int selectedMargin;
        int selectedPadding;
        selectedWidth = activity.binding.leftColumn.getWidth();
        int buttonWidth = 0;
        // Each child adds its own width plus the padding, hidden children included; e.g. four 60px
        // buttons with 40px padding give 400.
        for (int g = 0; g < activity.binding.rightButtonsGroup.getChildCount(); g++) {
            buttonWidth += (activity.binding.rightButtonsGroup.getChildAt(g).getWidth() + padding);
        }
        // In right-to-left layouts the roles swap: the group sits on the left and the column on
        // the right, so the margin is measured from the group's end and the limit from the
        // column's width.
        if (DeviceUtils.isRtlLayout(activity)) {
            selectedMargin = activity.binding.rightButtonsGroup.getLeft() + buttonWidth;
            selectedPadding = (activity.binding.contentContainer.getWidth() - selectedWidth + padding);
        } else {
            selectedMargin = activity.binding.leftColumn.getLeft() + selectedWidth;
            selectedPadding = activity.binding.contentContainer.getWidth() - buttonWidth + padding;
        }
        // Check if there is space to show buttons,
        // else hide them
        int targetMargin = (selectedPadding - selectedMargin);
        if ((targetMargin) < (padding * 2)) {
            activity.binding.videoIcon.setVisibility(View.GONE);
            // Each hidden button gives back its own width and padding as free space before the next
            // one is tested.
            targetMargin += activity.binding.videoIcon.getWidth() + padding;
        } else activity.binding.videoIcon.setVisibility(View.VISIBLE);
        if ((targetMargin) < (padding * 2)) {
            activity.binding.subtitlesButton.setVisibility(View.GONE);
            targetMargin += activity.binding.subtitlesButton.getWidth() + padding;
        } else activity.binding.subtitlesButton.setVisibility(View.VISIBLE);
        if ((targetMargin) < (padding * 2)) {
            activity.binding.audioIcon.setVisibility(View.GONE);
            targetMargin += activity.binding.audioIcon.getWidth() + padding;
        } else activity.binding.audioIcon.setVisibility(View.VISIBLE);
        // The favourite button is tested last. Even when it fits, it is made visible only if
        // StreamUtils.shouldShowFavouritesGroup() agrees; otherwise its visibility is left as it
        // was.
        if ((targetMargin) < (padding * 2))
            activity.binding.favouriteButton.setVisibility(View.GONE);
        else {
            if (StreamUtils.shouldShowFavouritesGroup())
                activity.binding.favouriteButton.setVisibility(View.VISIBLE);
        }
        // The visibilities changed above only take effect in the group's next layout, so one is
        // requested here.
        activity.binding.rightButtonsGroup.requestLayout();
    }
}
