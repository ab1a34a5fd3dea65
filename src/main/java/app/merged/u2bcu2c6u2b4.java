package app.merged;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channel.ChannelName;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.GroupNamesConverter;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;
import com.tencent.mmkv.MMKV;
import com.google.gson.Gson;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import app.channel.build.ChannelBuilder;
import app.channel.build.ChannelListAdapter2;
import app.channel.build.ChannelViewHolder2;
import app.epg.EpgProgram;
import app.playback.BlockManager;
import app.playback.DisplayNameStore;
import app.theme.ColorResolver;
import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * The app's own kinds of the R8-merged callback androidx.media3.session.u2bcu2c6u2b4, split from it:
 * kind 7 is the global search (a SingleOnSubscribe over the channel and programme tables) and kind 17
 * the channel-row update of ChannelListAdapter2 (an RxJava Consumer). That class's other kinds are
 * copies of Firebase, Firestore, Tasks, consent and media3 internals that are not in the build (see
 * README); the bodies below are its text.
 */
public final class u2bcu2c6u2b4 implements SingleOnSubscribe, io.reactivex.rxjava3.functions.Consumer {
    public final int ᐧʻˁ;
    public final Object ᵔיʾ;
    public final Object ˡˏˎ;
    public final Object ˌˇˑ;

    public u2bcu2c6u2b4(int kind, Object first, Object second, Object third) {
        this.ᐧʻˁ = kind;
        this.ᵔיʾ = first;
        this.ˡˏˎ = second;
        this.ˌˇˑ = third;
    }

    @Override
    public void accept(Object obj) {
        ChannelListAdapter2 channelListAdapter2 = (ChannelListAdapter2) ᵔיʾ;
        ChannelViewHolder2 channelViewHolder2 = (ChannelViewHolder2) ˡˏˎ;
        Channel channel = (Channel) ˌˇˑ;
        Channel channel2 = (Channel) obj;
        long boundChannelId = channelViewHolder2.channelId;
        View itemView = channelViewHolder2.itemView;
        // The data arrives asynchronously, so the row is updated only while its holder is
        // still bound to the same channel id and attached. Without this, a recycled holder
        // now showing another channel would receive this channel's programme data.
        if (boundChannelId == channel.getId() && itemView.isAttachedToWindow()) {
            channel.setEpgChannelId(channel2.getEpgChannelId());
            channel.setEpgTimeShift(channel2.getEpgTimeShift());
            channel.setBroadcastName(channel2.getBroadcastName());
            channel.setBroadcastDescription(channel2.getBroadcastDescription());
            channel.setBroadcastStart(channel2.getBroadcastStart());
            channel.setBroadcastEnd(channel2.getBroadcastEnd());
            channel.setBroadcastDurationInSeconds(channel2.getBroadcastDurationInSeconds());
            StreamUtils.mergeChannelImages(channel, channel2);
            RelativeLayout relativeLayout = channelViewHolder2.imageContainer;
            View progressView = channelViewHolder2.progressView;
            TextView textView = channelViewHolder2.translationView;
            StreamUtils.loadLogo(relativeLayout, channelViewHolder2.imageView, channel.getImage());
            int layoutType = channelListAdapter2.layoutType;
            // Programme title and progress are drawn only for item type 0 and when the
            // adapter's layout type is neither 2 nor 3.
            if (layoutType != 2 && layoutType != 3 && channel.getItemType() == 0) {
                if (!channel.getBroadcastName().isEmpty()) {
                    textView.setTextColor(ColorResolver.resolveColor(channelListAdapter2.getContext(), R.attr.colorAccent, "Color not available!"));
                    textView.setText(channel.getBroadcastName());
                } else {
                    textView.setTextColor(ColorResolver.resolveColor(channelListAdapter2.getContext(), R.attr.colorWhite80NoAlpha, "Color not available!"));
                }
                long broadcastStart = channel.getBroadcastStart();
                long broadcastDurationInSeconds = channel.getBroadcastDurationInSeconds();
                // Progress is shown when either the start or the duration is positive.
                // With a start but no duration, the bar still appears at its one-pixel
                // minimum.
                if (broadcastStart > 0L || broadcastDurationInSeconds > 0L) {
                    int width = 0;
                    progressView.setVisibility(0);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    long elapsed = DeviceUtils.now() - broadcastStart;
                    // Progress bar width is the elapsed share of the broadcast
                    if (elapsed > 0L && broadcastDurationInSeconds > 0L) {
                        // The share is truncated to a whole percent before it is scaled.
                        // For example, 900 elapsed out of 3600 gives 25, and on a
                        // 1080-pixel row 25 * 1080 / 100 = 270 pixels.
                        width = (int) (elapsed * 100L / broadcastDurationInSeconds * itemView.getWidth() / 100L);
                    }
                    // A width of zero or less becomes one pixel, because a layout width of
                    // -1 or -2 would be read as MATCH_PARENT or WRAP_CONTENT.
                    layoutParams.width = width <= 0 ? 1 : width;
                    progressView.setLayoutParams(layoutParams);
                }
            }
            // The pending show-loader callback is removed before the loader is hidden with INVISIBLE (4),
            // which keeps its layout space.
            channelViewHolder2.loaderProgress.removeCallbacks(channelViewHolder2.showLoaderTask);
            channelViewHolder2.loaderContainer.setVisibility(4);
            // The flag makes the broadcast run at most once per adapter, however many rows
            // finish loading.
            if (!channelListAdapter2.itemLoadedSent) {
                LocalBroadcastManager.getInstance(itemView.getContext()).sendBroadcast(channelListAdapter2.itemLoadedIntent);
                channelListAdapter2.itemLoadedSent = true;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws IOException {
        Application application = (Application) this.ᵔיʾ;
        String str = (String) this.ˡˏˎ;
        CancellationSignal cancellationSignal = (CancellationSignal) this.ˌˇˑ;
        // Returns without emitting when the search was disposed.
        if (emitter.isDisposed()) {
            return;
        }
        ArrayList arrayList = new ArrayList<>();
        // Every early exit inside this block leaves arrayList empty. A cancelled search therefore
        // emits an empty list rather than partial results, unless the 5000-entry limit throws
        // first.
        search: {
            // A null, empty or blank query gives an empty result.
            if (!TextUtils.isEmpty(str)) {
                String normalizedQuery = AppUtils.normalizeText(str.trim());
                if (!normalizedQuery.isEmpty()) {
                    String globQuery = AppUtils.accentInsensitivePattern(normalizedQuery, true);
                    // A null cancellation signal also gives an empty result. Later steps call
                    // isCanceled() on it without checking for null.
                    if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                        HashSet customNames = new HashSet<>();
                        String[] allKeys = MmkvStore.customChannelNames.allKeys();
                        if (allKeys != null) {
                            Gson parser = new Gson();
                            for (String key : allKeys) {
                                if (key != null && !key.isEmpty()) {
                                    String decodeString = MmkvStore.customChannelNames.decodeString(key);
                                    if (!TextUtils.isEmpty(decodeString)) {
                                        Locale locale = Locale.ROOT;
                                        // Both sides are lower-cased with Locale.ROOT so the match
                                        // does not depend on the device language, e.g. on Turkish
                                        // dotted and dotless i.
                                        if (decodeString.toLowerCase(locale).contains(normalizedQuery.toLowerCase(locale))) {
                                            // The key, not the value, is parsed as a ChannelName.
                                            // Matching names are stored lower-cased for the IN
                                            // lookup further down.
                                            ChannelName channelName = (ChannelName) parser.fromJson(key, ChannelName.class);
                                            if (channelName != null && !TextUtils.isEmpty(channelName.getChannelName())) {
                                                customNames.add(channelName.getChannelName().toLowerCase(locale));
                                            }
                                        }
                                    }
                                }
                            }
                            if (!customNames.isEmpty()) {
                                customNames.toString();
                            }
                        }
                        HashSet hashSet2 = new HashSet<>();
                        RoomDatabase epgDatabase = EpgDatabase.getInstance(application);
                        PlaylistDatabase database = PlaylistDatabase.getInstance(application);
                        boolean restrictionEnabled = AppSettings.isParentalControlActive();
                        boolean restrictionActive = AppUtils.isHideBlockedChannels();
                        MMKV mmkv = MmkvStore.defaultStore;
                        boolean showFuture = mmkv.decodeBool("GSShowFuture", true);
                        boolean showLive = mmkv.decodeBool("GSShowLive", true);
                        boolean showCatchup = mmkv.decodeBool("GSShowCatchup", true);
                        boolean searchInDescription = mmkv.decodeBool("GSSearchInDescriptionAlso", false);
                        boolean searchInAllPlaylists = AppSettings.isSearchInAllPlaylists();
                        DeviceUtils.now();
                        if (cancellationSignal.isCanceled()) {
                            arrayList = new ArrayList<>();
                        } else {
                            // GLOB is case-sensitive, so the title is lower-cased in SQL and the
                            // query has to arrive in lower case. The channel name and identity of
                            // each match go into one set, so a channel can later match by either.
                            Cursor titleCursor = epgDatabase.query(new SimpleSQLiteQuery("SELECT DISTINCT channel_names.channel_name, channel_identifiers.channel_identity FROM epg_programs INNER JOIN channel_names ON channel_names.channel_id = epg_programs.channel_id INNER JOIN channel_identifiers ON channel_identifiers.id = epg_programs.channel_id WHERE LOWER(epg_programs.broadcast_title) GLOB '*' || ? || '*'", new Object[]{globQuery}), cancellationSignal);
                            if (titleCursor.getCount() > 0 && titleCursor.moveToFirst()) {
                                do {
                                    String string = titleCursor.getString(titleCursor.getColumnIndexOrThrow("channel_name"));
                                    if (string != null && !string.isEmpty()) {
                                        hashSet2.add(string);
                                    }
                                    String string2 = titleCursor.getString(titleCursor.getColumnIndexOrThrow("channel_identity"));
                                    if (string2 != null && !string2.isEmpty()) {
                                        hashSet2.add(string2);
                                    }
                                } while (titleCursor.moveToNext());
                            }
                            titleCursor.close();
                            // Descriptions are searched in a second query only when that option is
                            // on, and the results are merged into the same set.
                            if (searchInDescription) {
                                if (cancellationSignal.isCanceled()) {
                                    arrayList = new ArrayList<>();
                                    break search;
                                }
                                Cursor descriptionCursor = epgDatabase.query(new SimpleSQLiteQuery("SELECT DISTINCT channel_names.channel_name, channel_identifiers.channel_identity FROM epg_programs INNER JOIN channel_names ON channel_names.channel_id = epg_programs.channel_id INNER JOIN channel_identifiers ON channel_identifiers.id = epg_programs.channel_id WHERE LOWER(epg_programs.broadcast_description) GLOB '*' || ? || '*'", new Object[]{globQuery}), cancellationSignal);
                                if (descriptionCursor.getCount() > 0 && descriptionCursor.moveToFirst()) {
                                    do {
                                        String string3 = descriptionCursor.getString(descriptionCursor.getColumnIndexOrThrow("channel_name"));
                                        if (string3 != null && !string3.isEmpty()) {
                                            hashSet2.add(string3);
                                        }
                                        String string4 = descriptionCursor.getString(descriptionCursor.getColumnIndexOrThrow("channel_identity"));
                                        if (string4 != null && !string4.isEmpty()) {
                                            hashSet2.add(string4);
                                        }
                                    } while (descriptionCursor.moveToNext());
                                }
                                descriptionCursor.close();
                            }
                            if (!cancellationSignal.isCanceled()) {
                                DeviceUtils.now();
                                hashSet2.size();
                                DeviceUtils.now();
                                ArrayList arrayList2 = new ArrayList<>();
                                if (!hashSet2.isEmpty()) {
                                    arrayList2 = AppUtils.queryChannels(application, hashSet2, cancellationSignal);
                                }
                                DeviceUtils.now();
                                arrayList2.size();
                                DeviceUtils.now();
                                int candidateCount = arrayList2.size();
                                long lastChannelId = -1L;
                                int count = 0;
                                int candidateIndex = 0;
                                while (candidateIndex < candidateCount) {
                                    Object candidate = arrayList2.get(candidateIndex);
                                    candidateIndex++;
                                    Channel channel = (Channel) candidate;
                                    if (cancellationSignal.isCanceled()) {
                                        arrayList = new ArrayList<>();
                                        break search;
                                    }
                                    // A channel qualifies when its identity id, identity name or
                                    // lower-cased name is in the set.
                                    if (hashSet2.contains(channel.getIdentityId()) || hashSet2.contains(channel.getIdentityName()) || hashSet2.contains(channel.getName().toLowerCase(Locale.ROOT))) {
                                        // Restricted channels are skipped only when both
                                        // restriction checks are on.
                                        if (restrictionEnabled && restrictionActive && BlockManager.isChannelBlocked(channel, false)) {
                                            continue;
                                        }
                                        Channel epgChannel = PlaylistLoader.findChannelEpg(application, channel);
                                        long now = DeviceUtils.now();
                                        // Catch-up days are turned into seconds to set the start
                                        // of the window; for example, 7 days gives 7 * 86400 =
                                        // 604,800 seconds before now.
                                        int catchupSeconds = channel.getCatchupDays() * 86400;
                                        ArrayList programs = PlaylistLoader.buildEpgPrograms(application, now, epgChannel.getEpgChannelId(), now - catchupSeconds, 4102444800L, false, channel.getChannelTimeShift(), channel.getCatchupDays(), -1, 0, channel.getItemType());
                                        int size = programs.size();
                                        int programIndex = 0;
                                        while (programIndex < size) {
                                            Object programItem = programs.get(programIndex);
                                            programIndex++;
                                            EpgProgram epgProgram = (EpgProgram) programItem;
                                            String title = AppUtils.normalizeText(epgProgram.broadcastTitle);
                                            String description = AppUtils.normalizeText(epgProgram.broadcastDescription);
                                            // Title and description are normalized the same way as
                                            // the query before the contains test.
                                            boolean contains = searchInDescription ? title.contains(normalizedQuery) || description.contains(normalizedQuery) : title.contains(normalizedQuery);
                                            boolean isLive = StreamUtils.isWithinTimeRange(epgProgram.broadcastStart, epgProgram.broadcastEnd);
                                            boolean isPast = StreamUtils.isAfterNow(epgProgram.broadcastEnd);
                                            // A programme must match the text and fall into an
                                            // enabled time class: future (neither live nor past),
                                            // live, or past on a channel with at least one
                                            // catch-up day.
                                            if (contains && (showFuture && !isLive && !isPast || showLive && isLive || showCatchup && isPast && channel.getCatchupDays() > 0)) {
                                                ChannelBuilder channelBuilder = channel.toBuilder();
                                                channelBuilder.epgChannelId = epgChannel.getEpgChannelId();
                                                channelBuilder.epgTimeShift = epgChannel.getEpgTimeShift();
                                                String broadcastName = DeviceUtils.formatText(epgProgram.broadcastTitle);
                                                if (broadcastName == null) {
                                                    throw new NullPointerException("broadcastName is marked non-null but is null");
                                                }
                                                channelBuilder.broadcastName = broadcastName;
                                                channelBuilder.broadcastName$set = true;
                                                String broadcastDescription = DeviceUtils.formatText(epgProgram.broadcastDescription);
                                                if (broadcastDescription == null) {
                                                    throw new NullPointerException("broadcastDescription is marked non-null but is null");
                                                }
                                                channelBuilder.broadcastDescription = broadcastDescription;
                                                channelBuilder.broadcastDescription$set = true;
                                                long broadcastStart = channelBuilder.broadcastStart = epgProgram.broadcastStart;
                                                // The duration is end minus start, cast to int.
                                                channelBuilder.broadcastDurationInSeconds = (int) ((channelBuilder.broadcastEnd = epgProgram.broadcastEnd) - broadcastStart);
                                                Channel programChannel = channelBuilder.build();
                                                StreamUtils.mergeChannelImages(programChannel, epgChannel);
                                                // A programme already in the list is not added
                                                // again.
                                                if (!arrayList.contains(programChannel)) {
                                                    // A header entry precedes the programmes of each channel
                                                    if (channel.getId() != lastChannelId) {
                                                        lastChannelId = channel.getId();
                                                        ChannelBuilder headerBuilder = programChannel.toBuilder();
                                                        headerBuilder.viewType = 1;
                                                        arrayList.add(headerBuilder.build());
                                                    }
                                                    arrayList.add(programChannel);
                                                    count++;
                                                    // count is shared with the channel phase below, so
                                                    // the 5000 limit covers programme and channel
                                                    // entries together. Going past it aborts the whole
                                                    // search with an IOException.
                                                    if (count > 5000) {
                                                        throw new IOException("12003");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (cancellationSignal.isCanceled()) {
                                    arrayList = new ArrayList<>();
                                } else {
                                    ArrayList arrayList3 = new ArrayList<>();
                                    ArrayList matchedChannels;
                                    if (searchInAllPlaylists) {
                                        RoomDatabase roomDatabase = database.channelDao().database;
                                        RoomSQLiteQuery globStatement = RoomSQLiteQuery.acquire("SELECT channels.* FROM channels INNER JOIN playlists ON channels.playlist_id = playlists.id WHERE playlists.is_enabled = 1 AND LOWER(channels.name) GLOB '*' || ? || '*' ", 1);
                                        // A null query is bound as SQL NULL, and a GLOB against
                                        // NULL matches no rows.
                                        if (globQuery == null) {
                                            globStatement.bindNull(1);
                                        } else {
                                            globStatement.bindString(1, globQuery);
                                        }
                                        roomDatabase.assertNotSuspendingTransaction();
                                        Cursor channelCursor = roomDatabase.query(globStatement, null);
                                        try {
                                            // Column positions are looked up by name, so the
                                            // column order of channels.* does not matter. Nullable
                                            // text columns are read as null when the value is
                                            // NULL.
                                            int idIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "id");
                                            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "playlist_id");
                                            int identityIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "identity");
                                            int identityNameIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "identity_name");
                                            int numberIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "number");
                                            int groupNumberIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "group_number");
                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "name");
                                            int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "item_type");
                                            int shiftIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "shift");
                                            int sourceIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "source");
                                            int imageIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "image");
                                            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "playlist_user_agent");
                                            int httpRefererIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "http_referer");
                                            int httpOriginIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "http_origin");
                                            int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "catchup_days");
                                            int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "catchup_type");
                                            int catchupSourceIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "catchup_source");
                                            int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "playlist_name");
                                            int playlistSourceIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "playlist_source");
                                            int playlistXcTimezoneIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "playlist_xc_timezone");
                                            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "group_name");
                                            int groupNamesFoundIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "group_names_found_for_channel");
                                            int xcSeriesIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "xc_series_id");
                                            int xcVodIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "xc_vod_id");
                                            int xcLastModifiedIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "xc_last_modified");
                                            int xcRating5BasedIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "xc_rating_5based");
                                            int xcRatingIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "xc_rating");
                                            matchedChannels = new ArrayList<>(channelCursor.getCount());
                                            while (channelCursor.moveToNext()) {
                                                Channel channel2 = new Channel();
                                                channel2.setId(channelCursor.getLong(idIndex));
                                                channel2.setPlaylistId(channelCursor.getLong(playlistIdIndex));
                                                channel2.setIdentityId(channelCursor.isNull(identityIndex) ? null : channelCursor.getString(identityIndex));
                                                channel2.setIdentityName(channelCursor.isNull(identityNameIndex) ? null : channelCursor.getString(identityNameIndex));
                                                channel2.setNumber(channelCursor.getInt(numberIndex));
                                                channel2.setGroupNumber(channelCursor.getInt(groupNumberIndex));
                                                channel2.setName(channelCursor.isNull(nameIndex) ? null : channelCursor.getString(nameIndex));
                                                channel2.setItemType(channelCursor.getInt(itemTypeIndex));
                                                channel2.setChannelTimeShift(channelCursor.getInt(shiftIndex));
                                                channel2.setSource(channelCursor.isNull(sourceIndex) ? null : channelCursor.getString(sourceIndex));
                                                channel2.setImage(channelCursor.isNull(imageIndex) ? null : channelCursor.getString(imageIndex));
                                                channel2.setUserAgent(channelCursor.isNull(userAgentIndex) ? null : channelCursor.getString(userAgentIndex));
                                                channel2.setHttpReferer(channelCursor.isNull(httpRefererIndex) ? null : channelCursor.getString(httpRefererIndex));
                                                channel2.setHttpOrigin(channelCursor.isNull(httpOriginIndex) ? null : channelCursor.getString(httpOriginIndex));
                                                channel2.setCatchupDays(channelCursor.getInt(catchupDaysIndex));
                                                channel2.setCatchupType(channelCursor.getInt(catchupTypeIndex));
                                                channel2.setCatchupSource(channelCursor.isNull(catchupSourceIndex) ? null : channelCursor.getString(catchupSourceIndex));
                                                channel2.setPlaylistName(channelCursor.isNull(playlistNameIndex) ? null : channelCursor.getString(playlistNameIndex));
                                                channel2.setPlaylistSource(channelCursor.isNull(playlistSourceIndex) ? null : channelCursor.getString(playlistSourceIndex));
                                                channel2.setPlaylistXcTimezone(channelCursor.isNull(playlistXcTimezoneIndex) ? null : channelCursor.getString(playlistXcTimezoneIndex));
                                                channel2.setGroupName(channelCursor.isNull(groupNameIndex) ? null : channelCursor.getString(groupNameIndex));
                                                channel2.setGroupNamesFoundForChannel(GroupNamesConverter.fromString(channelCursor.isNull(groupNamesFoundIndex) ? null : channelCursor.getString(groupNamesFoundIndex)));
                                                channel2.setXcSeriesId(channelCursor.getInt(xcSeriesIdIndex));
                                                channel2.setXcVodId(channelCursor.getInt(xcVodIdIndex));
                                                channel2.setXcLastModified(channelCursor.isNull(xcLastModifiedIndex) ? null : channelCursor.getString(xcLastModifiedIndex));
                                                channel2.setXcRating5Based(channelCursor.getFloat(xcRating5BasedIndex));
                                                channel2.setXcRating(channelCursor.isNull(xcRatingIndex) ? null : channelCursor.getString(xcRatingIndex));
                                                matchedChannels.add(channel2);
                                            }
                                        } finally {
                                            // The cursor is closed and the statement released in
                                            // finally, including when reading a row throws.
                                            channelCursor.close();
                                            globStatement.release();
                                        }
                                        // The filter walks a copy because removing from
                                        // matchedChannels while indexing it would skip the element
                                        // after each removal.
                                        ArrayList snapshot = new ArrayList<>(matchedChannels);
                                        int size2 = snapshot.size();
                                        int snapshotIndex = 0;
                                        while (snapshotIndex < size2) {
                                            Object snapshotItem = snapshot.get(snapshotIndex);
                                            snapshotIndex++;
                                            Channel channel3 = (Channel) snapshotItem;
                                            // Channels whose display name differs from their own name
                                            // are dropped.
                                            if (!DisplayNameStore.getChannelDisplayName(channel3).equals(channel3.getName())) {
                                                matchedChannels.remove(channel3);
                                            }
                                        }
                                        if (!customNames.isEmpty()) {
                                            RoomDatabase namesDatabase = database.channelDao().database;
                                            StringBuilder sqlBuilder = new StringBuilder("SELECT channels.* FROM channels INNER JOIN playlists ON channels.playlist_id = playlists.id WHERE playlists.is_enabled = 1 AND LOWER(channels.name) IN (");
                                            int size3 = customNames.size();
                                            StringUtil.appendPlaceholders(sqlBuilder, size3);
                                            // The statement has one placeholder per custom name,
                                            // e.g. three names give IN (?,?,?) with arguments
                                            // bound at positions 1 to 3.
                                            RoomSQLiteQuery namesStatement = RoomSQLiteQuery.acquire(sqlBuilder.append(")").toString(), size3);
                                            int argIndex = 1;
                                            for (String customName : (HashSet<String>) customNames) {
                                                if (customName == null) {
                                                    namesStatement.bindNull(argIndex);
                                                } else {
                                                    namesStatement.bindString(argIndex, customName);
                                                }
                                                argIndex++;
                                            }
                                            namesDatabase.assertNotSuspendingTransaction();
                                            Cursor namesCursor = namesDatabase.query(namesStatement, null);
                                            ArrayList namedChannels;
                                            try {
                                                int idIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "id");
                                                int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "playlist_id");
                                                int identityIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "identity");
                                                int identityNameIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "identity_name");
                                                int numberIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "number");
                                                int groupNumberIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "group_number");
                                                int nameIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "name");
                                                int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "item_type");
                                                int shiftIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "shift");
                                                int sourceIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "source");
                                                int imageIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "image");
                                                int userAgentIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "playlist_user_agent");
                                                int httpRefererIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "http_referer");
                                                int httpOriginIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "http_origin");
                                                int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "catchup_days");
                                                int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "catchup_type");
                                                int catchupSourceIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "catchup_source");
                                                int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "playlist_name");
                                                int playlistSourceIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "playlist_source");
                                                int playlistXcTimezoneIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "playlist_xc_timezone");
                                                int groupNameIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "group_name");
                                                int groupNamesFoundIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "group_names_found_for_channel");
                                                int xcSeriesIdIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "xc_series_id");
                                                int xcVodIdIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "xc_vod_id");
                                                int xcLastModifiedIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "xc_last_modified");
                                                int xcRating5BasedIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "xc_rating_5based");
                                                int xcRatingIndex = CursorUtil.getColumnIndexOrThrow(namesCursor, "xc_rating");
                                                namedChannels = new ArrayList<>(namesCursor.getCount());
                                                while (namesCursor.moveToNext()) {
                                                    Channel channel4 = new Channel();
                                                    channel4.setId(namesCursor.getLong(idIndex));
                                                    channel4.setPlaylistId(namesCursor.getLong(playlistIdIndex));
                                                    channel4.setIdentityId(namesCursor.isNull(identityIndex) ? null : namesCursor.getString(identityIndex));
                                                    channel4.setIdentityName(namesCursor.isNull(identityNameIndex) ? null : namesCursor.getString(identityNameIndex));
                                                    channel4.setNumber(namesCursor.getInt(numberIndex));
                                                    channel4.setGroupNumber(namesCursor.getInt(groupNumberIndex));
                                                    channel4.setName(namesCursor.isNull(nameIndex) ? null : namesCursor.getString(nameIndex));
                                                    channel4.setItemType(namesCursor.getInt(itemTypeIndex));
                                                    channel4.setChannelTimeShift(namesCursor.getInt(shiftIndex));
                                                    channel4.setSource(namesCursor.isNull(sourceIndex) ? null : namesCursor.getString(sourceIndex));
                                                    channel4.setImage(namesCursor.isNull(imageIndex) ? null : namesCursor.getString(imageIndex));
                                                    channel4.setUserAgent(namesCursor.isNull(userAgentIndex) ? null : namesCursor.getString(userAgentIndex));
                                                    channel4.setHttpReferer(namesCursor.isNull(httpRefererIndex) ? null : namesCursor.getString(httpRefererIndex));
                                                    channel4.setHttpOrigin(namesCursor.isNull(httpOriginIndex) ? null : namesCursor.getString(httpOriginIndex));
                                                    channel4.setCatchupDays(namesCursor.getInt(catchupDaysIndex));
                                                    channel4.setCatchupType(namesCursor.getInt(catchupTypeIndex));
                                                    channel4.setCatchupSource(namesCursor.isNull(catchupSourceIndex) ? null : namesCursor.getString(catchupSourceIndex));
                                                    channel4.setPlaylistName(namesCursor.isNull(playlistNameIndex) ? null : namesCursor.getString(playlistNameIndex));
                                                    channel4.setPlaylistSource(namesCursor.isNull(playlistSourceIndex) ? null : namesCursor.getString(playlistSourceIndex));
                                                    channel4.setPlaylistXcTimezone(namesCursor.isNull(playlistXcTimezoneIndex) ? null : namesCursor.getString(playlistXcTimezoneIndex));
                                                    channel4.setGroupName(namesCursor.isNull(groupNameIndex) ? null : namesCursor.getString(groupNameIndex));
                                                    channel4.setGroupNamesFoundForChannel(GroupNamesConverter.fromString(namesCursor.isNull(groupNamesFoundIndex) ? null : namesCursor.getString(groupNamesFoundIndex)));
                                                    channel4.setXcSeriesId(namesCursor.getInt(xcSeriesIdIndex));
                                                    channel4.setXcVodId(namesCursor.getInt(xcVodIdIndex));
                                                    channel4.setXcLastModified(namesCursor.isNull(xcLastModifiedIndex) ? null : namesCursor.getString(xcLastModifiedIndex));
                                                    channel4.setXcRating5Based(namesCursor.getFloat(xcRating5BasedIndex));
                                                    channel4.setXcRating(namesCursor.isNull(xcRatingIndex) ? null : namesCursor.getString(xcRatingIndex));
                                                    namedChannels.add(channel4);
                                                }
                                            } finally {
                                                // Closed and released in finally for the same reason
                                                // as the first channel query.
                                                namesCursor.close();
                                                namesStatement.release();
                                            }
                                            matchedChannels.addAll(namedChannels);
                                        }
                                    } else {
                                        // Without the all-playlists option, only the playlist
                                        // returned by ʾˁʴ() is searched.
                                        long playlistId = database.playlistDao().getDefaultPlaylist().getId();
                                        matchedChannels = database.channelDao().searchByName(playlistId, globQuery);
                                        ArrayList snapshot = new ArrayList<>(matchedChannels);
                                        int size4 = snapshot.size();
                                        int snapshotIndex = 0;
                                        while (snapshotIndex < size4) {
                                            Object snapshotItem = snapshot.get(snapshotIndex);
                                            snapshotIndex++;
                                            Channel channel5 = (Channel) snapshotItem;
                                            if (!DisplayNameStore.getChannelDisplayName(channel5).equals(channel5.getName())) {
                                                matchedChannels.remove(channel5);
                                            }
                                        }
                                        if (!customNames.isEmpty()) {
                                            matchedChannels.addAll(database.channelDao().getByNames(playlistId, customNames));
                                        }
                                    }
                                    if (!matchedChannels.isEmpty()) {
                                        int matchedCount = matchedChannels.size();
                                        int matchedIndex = 0;
                                        while (matchedIndex < matchedCount) {
                                            Object matchedItem = matchedChannels.get(matchedIndex);
                                            matchedIndex++;
                                            Channel channel6 = (Channel) matchedItem;
                                            if (cancellationSignal.isCanceled()) {
                                                arrayList = new ArrayList<>();
                                                break search;
                                            }
                                            if (restrictionEnabled && restrictionActive && BlockManager.isChannelBlocked(channel6, false)) {
                                                continue;
                                            }
                                            StreamUtils.mergeChannelImages(channel6, PlaylistLoader.findChannelEpg(application, channel6));
                                            // Channel entries get view type 2 before they are
                                            // added.
                                            channel6.setViewType(2);
                                            arrayList3.add(channel6);
                                            if (++count > 5000) {
                                                throw new IOException("12003");
                                            }
                                        }
                                    }
                                    if (cancellationSignal.isCanceled()) {
                                        arrayList = new ArrayList<>();
                                    } else {
                                        if (AppSettings.isSearchInAllPlaylists()) {
                                            // Collections.sort is stable, so the favourites sort
                                            // that follows keeps this order among entries it ranks
                                            // equal.
                                            Collections.sort(arrayList3, new u2c6u2c7u2b9.u2bbu2cfu1d54());
                                            Collections.sort(arrayList, new u2c6u2c7u2b9.u2bbu2cfu1d54());
                                        }
                                        if (StreamUtils.shouldShowFavouritesGroup() && MmkvStore.defaultStore.decodeBool("GSShowFavouritesFirst", true)) {
                                            Collections.sort(arrayList3, new androidx.viewpager.widget.u2bbu2cfu1d54(11));
                                            Collections.sort(arrayList, new androidx.viewpager.widget.u2bbu2cfu1d54(11));
                                        }
                                        if (cancellationSignal.isCanceled()) {
                                            arrayList = new ArrayList<>();
                                        } else {
                                            DeviceUtils.now();
                                            arrayList.size();
                                            // The result lists channels first, followed by the
                                            // programme entries.
                                            arrayList3.addAll(arrayList);
                                            arrayList = arrayList3;
                                        }
                                    }
                                }
                            } else {
                                arrayList = new ArrayList<>();
                            }
                        }
                    } else {
                        arrayList = new ArrayList<>();
                    }
                }
            }
        }
        // This is the only emit; every path that does not throw reaches it, with an empty list
        // when the search stopped early.
        emitter.onSuccess(arrayList);
    }
}
