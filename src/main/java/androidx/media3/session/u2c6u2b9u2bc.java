package androidx.media3.session;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.RoomSQLiteQuery;

import com.fenvivan.fenvivan.account.AccountFragment;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.navigation.ActionDirections;
import app.playback.BlockManager;
import app.ui2.MmkvStore;

/**
 * R8-merged class; kind selects the role. Only the kinds the shared helpers call are here:
 * <ul>
 * <li>13 (StreamUtils.loadPlaylistChannels): counts the items of each group of a playlist that
 * are not blocked, stores each count in the group-count store under
 * "playlist source%!{amen}!%group name%!{amen}!%group type" (the "all" group of each type too) and
 * answers true.</li>
 * <li>14 (AppUtils.setupEdgeToEdge): pads a screen's content by the system bar and cutout insets,
 * counting the passes in the given counter.</li>
 * <li>22 (AccAuthorizationFragment.updatePremiumStatus): the signed-in user's refresh ended; done,
 * the account screen goes on to the signed-in page, failed, the page shows a billing connection
 * error with Sign out.</li>
 * </ul>
 */
public final class u2c6u2b9u2bc implements Callable<Boolean>, OnApplyWindowInsetsListener,
        com.google.android.gms.tasks.OnCompleteListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public u2c6u2b9u2bc(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Boolean call() {
        Context context = (Context) first;
        Playlist playlist = (Playlist) second;
        String source = playlist.getSource();
        Map<String, Integer> counts = new HashMap<>();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT name, source, group_name, item_type FROM channels WHERE playlist_id = ?", 1);
        query.bindLong(1, playlist.getId());
        Cursor cursor = PlaylistDatabase.getInstance(context).query(query, null);
        try {
            while (cursor.moveToNext()) {
                Channel channel = new Channel();
                channel.setName(cursor.isNull(0) ? null : cursor.getString(0));
                channel.setSource(cursor.isNull(1) ? null : cursor.getString(1));
                channel.setGroupName(cursor.isNull(2) ? null : cursor.getString(2));
                channel.setItemType(cursor.getInt(3));
                channel.setPlaylistSource(source);
                if (BlockManager.isChannelBlocked(channel, false)) continue;
                String type = String.valueOf(channel.getItemType());
                counts.merge(source + "%!{amen}!%" + channel.getGroupName() + "%!{amen}!%" + type, 1, Integer::sum);
                counts.merge(source + "%!{amen}!%televizo-all%!{amen}!%" + type, 1, Integer::sum);
            }
        } finally {
            cursor.close();
            query.release();
        }
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            MmkvStore.entryStore.encode(entry.getKey(), entry.getValue());
        }
        return Boolean.TRUE;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        ((AtomicInteger) second).incrementAndGet();
        return insets;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        com.fenvivan.fenvivan.account.AccAuthorizationFragment fragment = (com.fenvivan.fenvivan.account.AccAuthorizationFragment) first;
        if (task.isSuccessful()) {
            AccountFragment.navigate(fragment, new ActionDirections(com.apex.io.R.id.action_authorization_to_signedIn));
        } else {
            fragment.updateBillingUi(true);
        }
    }
}
