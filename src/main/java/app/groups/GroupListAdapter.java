/*
 * Feeds a RecyclerView with group rows and supports drag reordering. Rows are inflated from the
 * one-row layout into GroupViewHolder, and each bind picks background, title colour, count text or
 * progress spinner, dimming and key and long-click listeners from the group, the playlist and the
 * isLocal, isRemote and hideCounts flags, which callers set before binding. Counts come from the
 * group itself or from a cached value in PrefsHolder.store. refreshCounts rebinds every row once
 * counts change.
 */
package app.groups;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ColorResolver;
import app.playback.BlockManager;
import app.ui2.PrefsHolder;
import app.util.AppSettings;
import app.util.StreamUtils;
import touch.ItemMoveListener;

import com.apex.io.R;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public final class GroupListAdapter extends RecyclerView.Adapter implements ItemMoveListener {
    /**
     * Backing list; null is treated as empty by getGroups.
     */
    public ArrayList groups;
    public final Animation blinkAnimation;

    public final GroupsFragment listener;
    public final GroupsFragment secondListener;
    public final CompositeDisposable selector = new CompositeDisposable();
    public final u2beu2e1u2c0 updateRunnable = new u2beu2e1u2c0(this, 22);
    /**
     * With requestInitialFocus set, this flag lets only the first non-hidden row bound take focus,
     * and only once.
     */
    public boolean focusRequested;
    public boolean requestInitialFocus;
    public boolean isLocal;
    public boolean isRemote;
    public Playlist playlist;
    public boolean hideCounts;

    private static final Logger LOG = Logger.getLogger(GroupListAdapter.class.getName());

    public GroupListAdapter(Context context, GroupsFragment listener, GroupsFragment secondListener) {
        this.listener = listener;
        this.secondListener = secondListener;
        this.blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_blink);
    }

    @Override
    public final int getItemCount() {
        return getGroups().size();
    }

    @Override
    public final boolean onItemMove(int origin, int target) {
        Group target1 = (Group) getGroups().get(target);
        // A move onto a hidden group is refused and returns false with the list unchanged.
        boolean group = StreamUtils.isGroupHidden(target1);

        if (group) {
            return false;
        } else {
            Group group1 = (Group) getGroups().get(origin);

            // Remove-then-insert shifts the rows in between: for [A,B,C] moving 0 to 2, removing A
            // gives [B,C] and inserting at 2 gives [B,C,A].
            getGroups().remove(origin);
            getGroups().add(target, group1);
            notifyItemMoved(origin, target);

            return true;
        }
    }

    /**
     * Redraws the rows when channel counts arrive.
     */
    public final void refreshCounts() {
        notifyDataSetChanged();
    }

    /**
     * A null backing list yields a new empty list each call, so getItemCount gives 0, and any
     * change made to that returned list is not kept.
     */
    public final List getGroups() {
        if (this.groups != null) {
            return this.groups;
        } else {
            return new ArrayList();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.content_group_list_item_one_row, viewGroup, false);
        return new GroupViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean flassh = false;

        GroupViewHolder viewHolder = (GroupViewHolder)holder;
        // State is read through the holder's owning adapter rather than through this.
        GroupListAdapter adapter = viewHolder.owner;
        Group group = (Group) adapter.getGroups().get(position);

        View itemView = viewHolder.itemView;
        itemView.setTag(group.getId());

        // The spinner case needs a local and remote playlist, visible counts, a non-empty block
        // list and a group other than favourites, recently watched or recently added; it then
        // applies when AppSettings has no channel entry for the group's type, source and name.
        // playlist must be non-null whenever isLocal is set, since its source is read here and
        // below.
        if (adapter.isLocal && adapter.isRemote && !adapter.hideCounts && !group.getName().equals("televizo-fav") && !group.getName().equals("televizo-recently-watched") && !group.getName().equals("televizo-recently-added") && !BlockManager.isBlockListEmpty()) {
            Playlist playlist = adapter.playlist;
            String source = playlist.getSource();
            String name = group.getName();
            int type = group.getType();
            flassh = !AppSettings.containsChannelEntry(type, source, name);
        }

        View imageView = viewHolder.imageView;
        View progressBar = viewHolder.progressBar;
        View countView = viewHolder.moreView;

        itemView.setFocusable(true);
        itemView.setClickable(true);
        // Clears any background left on a recycled row before the new one is chosen.
        viewHolder.backgroundView.setBackground(null);

        TextView nameView = viewHolder.nameView;
        nameView.setText(StreamUtils.getGroupTitle(itemView.getContext(), group, true));

        if (group.getName().equals("televizo-fav")) {
            Context context = itemView.getContext();
            TextView textView = nameView;
            int res = R.attr.colorAccent;
            String clsMsg = "Color not available!";
            int resolved = ColorResolver.resolveColor(context, res, clsMsg);
            textView.setTextColor(resolved);
        } else {
            // -1 is the ARGB value 0xFFFFFFFF, opaque white.
            nameView.setTextColor(-1);
        }

        Context context = itemView.getContext();
        Drawable normalBg = context.getDrawable(R.drawable.cell_background);

        context = itemView.getContext();
        Drawable blockedBg = context.getDrawable(R.drawable.cell_background_red);
        // Blocked groups get the red cell background only in local mode; every other case uses the
        // normal one.
        if (adapter.isLocal) {
            Playlist playlist = adapter.playlist;
            String source = playlist.getSource();
            String name = group.getName();
            int type = group.getType();
            if (BlockManager.isGroupBlocked(type, source, name)) {
                itemView.setBackground(blockedBg);
            } else {
                itemView.setBackground(normalBg);
            }
        } else {
            itemView.setBackground(normalBg);
        }

        String str;
        if (flassh) {
            // The count text is filled but left INVISIBLE, which keeps its space, while the
            // progress bar shows.
            String str2 = String.valueOf(group.getChannelCount());
            ((TextView) countView).setText(str2);
            countView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Favourites, recently watched and recently added show an empty count.
            if (!group.getName().equals("televizo-fav") && !group.getName().equals("televizo-recently-watched") && !group.getName().equals("televizo-recently-added")) {
                // hideCounts blanks the count only in local mode; when not local, the group's own
                // count is still shown.
                if (adapter.isLocal && adapter.hideCounts) {
                    String str1 = "";
                    ((TextView) countView).setText(str1);
                } else if (adapter.isLocal && adapter.isRemote && !BlockManager.isBlockListEmpty()) {
                    String source = adapter.playlist.getSource();
                    String name = group.getName();
                    int type = group.getType();
                    int filteringType = AppSettings.cachedFilteringType;
                    // cached channel count, keyed by source, group name and type
                    int store = PrefsHolder.store.decodeInt(source.concat("%!{amen}!%").concat(name).concat("%!{amen}!%").concat(String.valueOf(type)), 0);
                    str = String.valueOf(store);
                    ((TextView) countView).setText(str);
                } else {
                    str = String.valueOf(group.getChannelCount());
                    ((TextView) countView).setText(str);
                }
            } else {
                str = "";
                ((TextView) countView).setText(str);
            }

            // Count shown and spinner hidden, the reverse of the spinner branch.
            progressBar.setVisibility(View.INVISIBLE);
            countView.setVisibility(View.VISIBLE);
        }

        // Hidden groups are drawn at 40% opacity and never claim the initial focus.
        if (StreamUtils.isGroupHidden(group)) {
            nameView.setAlpha(0.4f);
            countView.setAlpha(0.4f);
            progressBar.setAlpha(0.4f);
            imageView.setAlpha(0.4f);
        } else {
            nameView.setAlpha(1.0f);
            countView.setAlpha(1.0f);
            progressBar.setAlpha(1.0f);
            imageView.setAlpha(1.0f);

            if (adapter.requestInitialFocus && !adapter.focusRequested) {
                adapter.focusRequested = true;
                itemView.requestFocus();
            }
        }

        // Listeners are recreated on every bind so they refer to the group now at this position,
        // not one from an earlier bind of the recycled row.
        GroupLongClickListener longClickListener = new GroupLongClickListener(group, viewHolder, viewHolder);
        itemView.setOnLongClickListener(longClickListener);
        GroupKeyListener keyListener = new GroupKeyListener(group, viewHolder, viewHolder);
        itemView.setOnKeyListener(keyListener);
    }
}
