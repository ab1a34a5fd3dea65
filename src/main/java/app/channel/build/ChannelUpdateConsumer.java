/*
 * Fetches EPG data for one channel and shows it in that channel's list item. subscribe runs
 * PlaylistLoader.findChannelEpg with the item's context and emits the result. accept casts the
 * value it receives to Channel and copies its EPG and broadcast fields into the bound channel. It
 * then refreshes the logo, the broadcast name colour and text, and the width of the progress line,
 * and hides the item loader. The adapter's channelLoadedIntent is sent only while
 * adapter.isUpdating is false, and the flag is then set to true, so the intent goes out once until
 * something else clears the flag.
 */
package app.channel.build;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import app.util.DeviceUtils;
import app.util.StreamUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.theme.ColorResolver;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Applies loaded broadcast data to a channel shown in a list item, updates its logo, broadcast name and
 * progress line, and sends the adapter's broadcast (via {@link EventBroadcaster}) once.
 */
final public class ChannelUpdateConsumer
        implements Consumer, SingleOnSubscribe {
    /** View holder of the list item showing the channel.*/
    final private ChannelViewHolder holder;

    /** Current channel.*/
    final private Channel channel;

    public ChannelUpdateConsumer(ChannelViewHolder holder, Channel channel) {
        super();
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public void accept(Object value){
        Channel broadcastInfo = (Channel)value;

        ChannelViewHolder holder = (ChannelViewHolder)this.holder;
        View listItem = holder.itemView;
        long epgChannelId;

        // Results arrive asynchronously, so a recycled holder may already show another channel.
        // Nothing is changed unless the item's tag still equals this channel's id.
        if(listItem.getTag().equals(channel.getId())){
            epgChannelId = broadcastInfo.getEpgChannelId();
            channel.setEpgChannelId(epgChannelId);
            channel.setEpgTimeShift(broadcastInfo.getEpgTimeShift());
            channel.setBroadcastName(broadcastInfo.getBroadcastName());
            channel.setBroadcastDescription(broadcastInfo.getBroadcastDescription());
            channel.setBroadcastStart(broadcastInfo.getBroadcastStart());
            channel.setBroadcastEnd(broadcastInfo.getBroadcastEnd());
            channel.setBroadcastDurationInSeconds(broadcastInfo.getBroadcastDurationInSeconds());
            // Runs after the broadcast fields are copied, so the loadLogo call below sees the
            // merged image.
            StreamUtils.mergeChannelImages(channel, broadcastInfo);
            ChannelListAdapter adapter = holder.owner;
            View progressView = holder.progressView;
            TextView channelName = holder.translationName;

            StreamUtils.loadLogo(holder.imageContainer, holder.channelImage ,channel.getImage());

            // With a broadcast name, the accent colour is used and the name becomes the text. With
            // an empty name, only the colour changes to 80% white, and the text keeps whatever was
            // set before.
            if (!channel.getBroadcastName().isEmpty()) {
                Context context = listItem.getContext();
                channelName
                        .setTextColor(ColorResolver.resolveColor(context, R.attr.colorAccent, "Color not available!"));
                channelName.setText((CharSequence) channel.getBroadcastName());
            } else {
                Context context = listItem.getContext();
                channelName
                        .setTextColor(ColorResolver.resolveColor(context, R.attr.colorWhite80NoAlpha, "Color not available!"));
            }

            channelName.requestLayout();
            long broadcastStart = channel.getBroadcastStart();
            long broadcastDuration = channel.getBroadcastDurationInSeconds();

            // The line is shown when either the start or the duration is positive. If both are
            // zero or negative, its visibility and width are left as they were.
            if (broadcastStart > 0 || broadcastDuration > 0) {
                int progressWidth;
                progressView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams progressViewParams =
                        (ViewGroup.MarginLayoutParams)progressView.getLayoutParams();

                long elapsed = DeviceUtils.currentTime() - broadcastStart;
                progressWidth = 0;

                // The percent step uses integer division and truncates before scaling. For
                // example, elapsed 1799 of 3600 gives 49, not 49.97. A start in the future gives a
                // negative elapsed value and keeps the width at 0 before the clamp below.
                if(elapsed > 0 && broadcastDuration > 0){
                    // Percent first, then scaled to width. Elapsed 1800 of duration 3600 gives 50,
                    // and on a 400-px item that is 200 px. A duration of 0 leaves the width at its
                    // minimum. Elapsed beyond the duration gives a width wider
                    // than the item.
                    progressWidth = (int) (elapsed * 100 / broadcastDuration * listItem.getWidth() / 100);
                }

                // A width of 0 or less becomes 1 px, so the line stays visible at its minimum
                // size.
                if (progressWidth <= 0) {
                    progressWidth = 1;
                }
                progressViewParams.width = progressWidth;
                progressView.setLayoutParams(progressViewParams);
            }

            // Removes any pending posts of the hide runnable on the progress bar, so a late post
            // cannot act after the data is shown.
            holder.loaderProgress.removeCallbacks((Runnable)holder.hideRunnable);
            // The loader keeps its space in the layout.
            holder.loaderContainer.setVisibility(View.INVISIBLE);

            // The flag is never reset in this class.
            if(!adapter.isUpdating){
                LocalBroadcastManager.getInstance(listItem.getContext())
                        .sendBroadcast(adapter.channelLoadedIntent);
                adapter.isUpdating = true;
            }
        }
    }


    @Override
    public void subscribe(SingleEmitter result){
        // After disposal, the lookup is skipped and nothing is emitted.
        if (!result.isDisposed()) {
            Context ctx = this.holder.itemView.getContext();
            result.onSuccess(PlaylistLoader.findChannelEpg(ctx, this.channel));
        }
    }

}
