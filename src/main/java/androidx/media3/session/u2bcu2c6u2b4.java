/*
 * Holds one callback object whose kind number and three untyped slots decide what each interface
 * method does; one instance is built per use and read back by casting the slots to the types that
 * use expects. The methods that switch on the kind cover several jobs. They bind freshly loaded
 * programme data into a channel row, write events (with chunked payloads) to a SQLite store and
 * read them back, and summarise dropped-event counts. Other branches add auth headers to a call,
 * compare or activate fetched config, and open a streaming connection. The remaining methods apply
 * a remote change set to a local document cache, flip global-search options stored in MMKV, and
 * run the global search over the programme and playlist databases. They also start loading a
 * consent form, forward a session command, and list tracks for a track selector.
 */
package androidx.media3.session;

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
import com.google.android.gms.internal.ads.u2b2u2b9u2c6;
import com.google.android.gms.internal.ads.u2c6u2ccu5d9;
import com.google.android.gms.internal.ads.u2c8u2cau1427;
import com.google.android.gms.internal.ads.u2cau2bcu2ce;
import com.google.android.gms.internal.ads.u2ceu2e1u2cc;
import com.google.android.gms.internal.consent_sdk.u1427u2bcu2d1;
import com.google.android.gms.internal.consent_sdk.u2bbu1d54u2b3;
import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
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
import app.globalsearch.SearchFragment;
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
 * One class serves many callback interfaces so that a single small object type can be handed to
 * any of them. The caller must fill the three slots with exactly the types the chosen callback
 * casts them to. The slots are only cast when the callback runs, so a mismatch shows up then as a
 * ClassCastException, not at construction. Kind values used below are 3 in accept; 2, 10 and 11 in
 * apply; 8 in onComplete; 5 and 14 in then(Task). Any other value takes the default branch of that
 * method.
 */
public final class u2bcu2c6u2b4 implements u2bfu5d9u2ca, u2e1u2cc.u1427u2cau2c6, u2bbu2c7u2c6.u2c0u2c7u5d9,
        u2c6u2cau2bb.u2bbu2cfu1d54, Continuation, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, u2c7u2ccu2cb.u2c6u2b9u2b3,
        OnCompleteListener, u2bcu2c1u2cc.u1d54u2c8u2c9, u2bcu2cbu2b9.u2e1u2b9u2bd, OnSuccessListener,
        u2e1u2cc.u2ccu2cbu5d9, u2cau2c6u1427.u2bbu2cfu1d54, u2b9u2beu2c0.u2cbu2ccu2bf, SuccessContinuation, SingleOnSubscribe, io.reactivex.rxjava3.functions.Consumer {
    /**
     * Kind selector read by accept, apply, onComplete and then(Task); every other method ignores
     * it. An unlisted value is not rejected, it silently selects the default branch, so a new kind
     * needs a new case in the method it is used with.
     */
    public final int ᐧʻˁ;
    /**
     * First slot; depending on the callback it holds the list adapter, the event store, the local
     * store, the search fragment, the application or the consent manager.
     */
    public final Object ᵔיʾ;
    /**
     * Second slot; typically the partner object of the first one, such as the view holder, the
     * event being stored, the remote change set or the search text.
     */
    public final Object ˡˏˎ;
    /**
     * Third slot; usually the item or context the callback acts on, such as the channel being
     * displayed, the transport context or the cancellation signal.
     */
    public final Object ˌˇˑ;

    /**
     * Stores the four values as given with no checks; nulls are accepted here and only fail later
     * if the branch that reads the slot dereferences it.
     */
    public u2bcu2c6u2b4(int kind, Object first, Object second, Object third) {
        this.ᐧʻˁ = kind;
        this.ᵔיʾ = first;
        this.ˡˏˎ = second;
        this.ˌˇˑ = third;
    }

    /**
     * Receives one value from an asynchronous source and either forwards it (kind 3) or writes
     * loaded programme details into a visible channel row (default).
     */
    @Override
    public void accept(Object obj) {
        switch (ᐧʻˁ) {
            // Kind 3 calls ˊʾˌ on the received object with request.ᵔיʾ plus the entry and options
            // from the other two slots.
            case 3:
                u2cbu1d54u2c1 request = (u2cbu1d54u2c1) ᵔיʾ;
                u2b3u2c7u2b4.u2ccu2b4u2be entry = (u2b3u2c7u2b4.u2ccu2b4u2be) ˡˏˎ;
                u2b3u2c7u2b4.u2cfu2cau2e1 options = (u2b3u2c7u2b4.u2cfu2cau2e1) ˌˇˑ;
                ((u2b3u2c7u2b4.u2c0u2c8u2b2) obj).ˊʾˌ(request.ᵔיʾ, entry, options);
                return;
            // Default kind: the adapter, the view holder and the channel shown in it come from the
            // slots, and obj is the channel with freshly loaded programme data.
            default:
                ChannelListAdapter2 channelListAdapter2 = (ChannelListAdapter2) ᵔיʾ;
                ChannelViewHolder2 channelViewHolder2 = (ChannelViewHolder2) ˡˏˎ;
                Channel channel = (Channel) ˌˇˑ;
                Channel channel2 = (Channel) obj;
                // The holder's bound id and its item view are read once here and compared below,
                // so the update applies to the holder's state at the moment the result arrives.
                long boundChannelId = channelViewHolder2.channelId;
                View itemView = channelViewHolder2.itemView;
                // A holder that has since been bound to another channel id, or whose view is no
                // longer attached to a window, gets nothing; this stops a late result from
                // painting the wrong row or a recycled row.
                if (boundChannelId == channel.getId() && itemView.isAttachedToWindow()) {
                    // The loaded values are copied into the channel object the adapter already
                    // holds rather than replacing it, so the adapter's list sees the new programme
                    // fields without a list change.
                    channel.setEpgChannelId(channel2.getEpgChannelId());
                    channel.setEpgTimeShift(channel2.getEpgTimeShift());
                    channel.setBroadcastName(channel2.getBroadcastName());
                    channel.setBroadcastDescription(channel2.getBroadcastDescription());
                    channel.setBroadcastStart(channel2.getBroadcastStart());
                    channel.setBroadcastEnd(channel2.getBroadcastEnd());
                    channel.setBroadcastDurationInSeconds(channel2.getBroadcastDurationInSeconds());
                    // Images are merged from the loaded channel before the logo is loaded, so the
                    // logo below uses the merged image.
                    StreamUtils.mergeChannelImages(channel, channel2);
                    RelativeLayout relativeLayout = channelViewHolder2.imageContainer;
                    View progressView = channelViewHolder2.progressView;
                    TextView textView = channelViewHolder2.translationView;
                    StreamUtils.loadLogo(relativeLayout, channelViewHolder2.imageView, channel.getImage());
                    // Layout types 2 and 3 and items whose type is not 0 skip the programme title
                    // and progress bar; only the logo and loader state are touched for them.
                    int layoutType = channelListAdapter2.layoutType;
                    if (layoutType != 2 && layoutType != 3 && channel.getItemType() == 0) {
                        // A non-empty broadcast name is shown in the accent colour. When it is
                        // empty only the colour changes to the dim white and the text already in
                        // the view stays, because setText is not called on that path.
                        if (!channel.getBroadcastName().isEmpty()) {
                            textView.setTextColor(ColorResolver.resolveColor(channelListAdapter2.getContext(), R.attr.colorAccent, "Color not available!"));
                            textView.setText(channel.getBroadcastName());
                        } else {
                            textView.setTextColor(ColorResolver.resolveColor(channelListAdapter2.getContext(), R.attr.colorWhite80NoAlpha, "Color not available!"));
                        }
                        long broadcastStart = channel.getBroadcastStart();
                        long broadcastDurationInSeconds = channel.getBroadcastDurationInSeconds();
                        // The bar is shown when either start or duration is positive; if only one
                        // is, the width below stays 0 and is raised to 1 pixel.
                        if (broadcastStart > 0L || broadcastDurationInSeconds > 0L) {
                            int width = 0;
                            progressView.setVisibility(View.VISIBLE);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                            // Elapsed time is now minus broadcast start and is divided by
                            // broadcastDurationInSeconds below, so both values are treated as
                            // seconds. A start in the future gives a negative value and leaves the
                            // width at 0.
                            long elapsed = DeviceUtils.now() - broadcastStart;
                            // Progress bar width is the elapsed share of the broadcast
                            if (elapsed > 0L && broadcastDurationInSeconds > 0L) {
                                // Width is computed as whole percent first, then scaled to the row
                                // width. Example: elapsed 1800, duration 3600, row width 1000
                                // gives 1800*100/3600 = 50, then 50*1000/100 = 500 pixels. The
                                // first division truncates, so the bar grows in 1% steps.
                                width = (int) (elapsed * 100L / broadcastDurationInSeconds * itemView.getWidth() / 100L);
                            }
                            // A computed width of 0 is set as 1 pixel, so the bar view keeps a
                            // positive explicit width even before the programme has started.
                            layoutParams.width = width <= 0 ? 1 : width;
                            progressView.setLayoutParams(layoutParams);
                        }
                    }
                    // The pending show-loader callback is removed before the loader is hidden with INVISIBLE,
                    // which keeps its layout space.
                    channelViewHolder2.loaderProgress.removeCallbacks(channelViewHolder2.showLoaderTask);
                    channelViewHolder2.loaderContainer.setVisibility(View.INVISIBLE);
                    // The flag makes the broadcast run at most once per adapter, however many rows
                    // finish loading.
                    if (!channelListAdapter2.itemLoadedSent) {
                        LocalBroadcastManager.getInstance(itemView.getContext()).sendBroadcast(channelListAdapter2.itemLoadedIntent);
                        // The flag is set only after the broadcast is sent, so later rows of the
                        // same adapter skip the send.
                        channelListAdapter2.itemLoadedSent = true;
                    }
                }
                return;
        }
    }

    /**
     * Transforms one input value according to the kind: builds a watcher (2), inserts an event
     * (10), reads events from a cursor (11), or builds the dropped-event summary (default).
     */
    @Override
    public Object apply(Object obj) {
        switch (ᐧʻˁ) {
            // Kind 2: obj is the view model that the new watcher is attached to; the holder,
            // filter and runner come from the slots.
            case 2:
                u2bfu1d54u5d9.u2b2u2ccu2b9 holder = (u2bfu1d54u5d9.u2b2u2ccu2b9) ᵔיʾ;
                u2cau2bcu2ce filter = (u2cau2bcu2ce) ˡˏˎ;
                u2bfu1d54u5d9.u2bbu2cfu1d54 runner = (u2bfu1d54u5d9.u2bbu2cfu1d54) ˌˇˑ;
                u2bfu1d54u5d9.u2beu2bbu2b3 playlistViewModel = (u2bfu1d54u5d9.u2beu2bbu2b3) obj;
                // The holder is wrapped first because the watcher is built from the wrapper, not
                // from the holder itself.
                u2bfu1d54u5d9.u2c7u2ccu1427 wrapper = new u2bfu1d54u5d9.u2c7u2ccu1427(holder);
                synchronized (playlistViewModel.ᵔʻˏ.ʳˋˑ) {
                }
                u2bfu1d54u5d9.u2beu2cbu2ce watcher = new u2bfu1d54u5d9.u2beu2cbu2ce(wrapper, filter, runner);
                // The watcher is handed to the view model's ᵔʻˏ via ʲʴʾ, wrapped together with the
                // view model and the value 1.
                playlistViewModel.ᵔʻˏ.ʲʴʾ(new u2bfu1d54u5d9.u2c9u1d54u2ce(playlistViewModel, watcher, 1));
                // The returned object keeps the runner, view model and watcher together, so
                // whoever receives it can reach the same watcher that was registered.
                return new u2b2u1d54u2c6.u2cau2cfu2be(runner, playlistViewModel, watcher);
            // Kind 10 runs with obj as the open database and inserts one event; it returns the new
            // events row id, or -1 when the store is full.
            case 10:
                u2bcu2c1u2cc.u2c0u2c7u5d9 session = (u2bcu2c1u2cc.u2c0u2c7u5d9) ᵔיʾ;
                u2bbu2ceu2c1.u2c0u2c7u5d9 event = (u2bbu2ceu2c1.u2c0u2c7u5d9) ˡˏˎ;
                u2bbu2ceu2c1.u2c9u1d54u2ce payload = event.ʾˁʴ;
                String transportName = event.ʳˋˑ;
                u2bbu2ceu2c1.u2cbu2b9u2bb transportContext = (u2bbu2ceu2c1.u2cbu2b9u2bb) ˌˇˑ;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // Store size in bytes is SQLite's page count times page size; for example 2500
                // pages of 4096 bytes is 10,240,000 bytes.
                long pageCount = session.ʲʴʾ().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = session.ʲʴʾ().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                u2bcu2c1u2cc.u2c7u2cau2b3 config = session.ˌˇˑ;
                Long rowId;
                // At or above the configured limit nothing is inserted. Instead one drop with
                // reason CACHE_FULL is recorded for the event's transport name through ʳʹˉ, and -1
                // is returned as the row id.
                if (databaseSize >= config.ʳˋˑ) {
                    session.ʳʹˉ(1L, u5d9u2b3u2cc.u2cbu2ccu2bf.CACHE_FULL, transportName);
                    rowId = -1L;
                } else {
                    // The transport context row is looked up first and only inserted when missing,
                    // so events from the same context share one context_id.
                    Long existingContextId = u2bcu2c1u2cc.u2c0u2c7u5d9.ᵔʻˏ(sQLiteDatabase, transportContext);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.ʳˋˑ);
                        // A new context starts with next_request_ms 0 and its priority stored as
                        // the integer ʳˋˑ maps it to.
                        contextValues.put("priority", Integer.valueOf(u2c6u1427u2e1.u2c7u2cau2b3.ʳˋˑ(transportContext.ʾˁʴ)));
                        contextValues.put("next_request_ms", (Integer) 0);
                        // Extras are optional; when present they are stored as a Base64 string
                        // with flag 0 (Base64.DEFAULT), and when absent the column is left unset.
                        byte[] extras = transportContext.ʲʴʾ;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 if the insert
                        // failed, and that value becomes the event's context_id.
                        contextId = sQLiteDatabase.insert("transport_contexts", null, contextValues);
                    }
                    // An event payload no longer than the configured blob size is stored inline in
                    // the events row; longer ones go to event_payloads.
                    int maxBlobSize = config.ˆיʾ;
                    byte[] bArr = payload.ʲʴʾ;
                    boolean inline = bArr.length <= maxBlobSize;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("context_id", Long.valueOf(contextId));
                    contentValues.put("transport_name", transportName);
                    contentValues.put("timestamp_ms", Long.valueOf(event.ᵔʻˏ));
                    contentValues.put("uptime_ms", Long.valueOf(event.ˆיʾ));
                    contentValues.put("payload_encoding", payload.ʳˋˑ.ʳˋˑ);
                    contentValues.put("code", event.ʲʴʾ);
                    contentValues.put("num_attempts", (Integer) 0);
                    contentValues.put("inline", Boolean.valueOf(inline));
                    // Non-inline rows keep an empty byte array in payload so the column is never
                    // null; the inline flag tells the reader in kind 11 to fetch the chunks
                    // instead.
                    contentValues.put("payload", inline ? bArr : new byte[0]);
                    contentValues.put("product_id", event.ʲˇʴ);
                    contentValues.put("pseudonymous_id", event.ˏˆˉ);
                    contentValues.put("experiment_ids_clear_blob", event.ʽˇʾ);
                    contentValues.put("experiment_ids_encrypted_blob", event.ˏʽˀ);
                    // The events row is inserted before any chunk or metadata row because those
                    // rows need its id as event_id.
                    long insert = sQLiteDatabase.insert("events", null, contentValues);
                    if (!inline) {
                        // Payloads above the inline limit are stored in chunks
                        int chunkCount = (int) Math.ceil((double) bArr.length / maxBlobSize);
                        // Chunks are numbered from 1 and cut at multiples of the limit. Example:
                        // 2500 bytes with a limit of 1000 gives ceil(2.5) = 3 chunks covering
                        // bytes 0-999, 1000-1999 and 2000-2499, with sequence_num 1, 2 and 3. The
                        // reader in kind 11 orders by sequence_num to rebuild the payload.
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bArr, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bArr.length));
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("event_id", Long.valueOf(insert));
                            contentValues2.put("sequence_num", Integer.valueOf(sequence));
                            contentValues2.put("bytes", copyOfRange);
                            sQLiteDatabase.insert("event_payloads", null, contentValues2);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the event
                    // id; an empty map adds no rows.
                    for (Iterator iterator = Collections.unmodifiableMap(event.ˊʾˌ).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry metadataEntry = (Map.Entry) iterator.next();
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("name", (String) metadataEntry.getKey());
                        contentValues3.put("value", (String) metadataEntry.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues3);
                    }
                    // The events row id is the result, which is what the caller gets back from the
                    // transaction.
                    rowId = insert;
                }
                return rowId;
            // Kind 11 turns each row of a events cursor into a persisted event and appends it to
            // the list in the second slot; it returns null, so the list is the real output.
            case 11:
                u2bcu2c1u2cc.u2c0u2c7u5d9 session2 = (u2bcu2c1u2cc.u2c0u2c7u5d9) ᵔיʾ;
                ArrayList arrayList = (ArrayList) ˡˏˎ;
                u2bbu2ceu2c1.u2cbu2b9u2bb transportContext2 = (u2bbu2ceu2c1.u2cbu2b9u2bb) ˌˇˑ;
                Cursor cursor = (Cursor) obj;
                // Columns are read by fixed position, so the query producing this cursor must
                // select them in this order: 0 id, 1 transport name, 2 and 3 the two times, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag, then 8 to 11 the optional
                // fields.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Any non-zero value in column 7 counts as inline, matching the Boolean
                    // written by kind 10.
                    boolean storedInline = cursor.getInt(7) != 0;
                    u2c6u2ccu5d9 eventBuilder = new u2c6u2ccu5d9();
                    eventBuilder.ˊʾˌ = new HashMap<>();
                    String storedTransportName = cursor.getString(1);
                    // A row without a transport name throws and stops the whole read, so rows
                    // already added to the list remain while the rest are not read.
                    if (storedTransportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.ʳˋˑ = storedTransportName;
                    eventBuilder.ᵔʻˏ = cursor.getLong(2);
                    eventBuilder.ˆיʾ = cursor.getLong(3);
                    if (!storedInline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to the shared default held in ᐧʿˡ, the
                        // same fallback the inline branch uses.
                        u2c1u2bdu2bc.u2bbu2cfu1d54 encoding = encodingName == null ? u2bcu2c1u2cc.u2c0u2c7u5d9.ᐧʿˡ : new u2c1u2bdu2bc.u2bbu2cfu1d54(encodingName);
                        // The chunk query is ordered by sequence_num so the pieces are joined in
                        // the order kind 10 cut them.
                        Cursor query = session2.ʲʴʾ().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList<>();
                            // The payload is rebuilt in two passes: first sum the chunk lengths to
                            // size one array, then copy each chunk at a running offset. Chunks of
                            // 1000, 1000 and 500 bytes give a 2500-byte array with copies at
                            // offsets 0, 1000 and 2000. With no chunk rows the payload is empty.
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            byte[] bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                            query.close();
                            eventBuilder.ʾˁʴ = new u2bbu2ceu2c1.u2c9u1d54u2ce(encoding, bytes);
                        } catch (Throwable th) {
                            // The chunk cursor is closed on failure as well and the original error
                            // is rethrown unchanged.
                            query.close();
                            throw th;
                        }
                    } else {
                        String encodingName2 = cursor.getString(4);
                        u2c1u2bdu2bc.u2bbu2cfu1d54 encoding2 = encodingName2 == null ? u2bcu2c1u2cc.u2c0u2c7u5d9.ᐧʿˡ : new u2c1u2bdu2bc.u2bbu2cfu1d54(encodingName2);
                        // Inline rows carry their payload in column 5 of the outer cursor, so no
                        // extra query is needed.
                        byte[] blob2 = cursor.getBlob(5);
                        eventBuilder.ʾˁʴ = new u2bbu2ceu2c1.u2c9u1d54u2ce(encoding2, blob2);
                    }
                    // Nullable columns are copied only when present; otherwise the builder field
                    // keeps whatever it had, so a null column and an unset field look the same to
                    // the built event.
                    if (!cursor.isNull(6)) {
                        eventBuilder.ʲʴʾ = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        eventBuilder.ʲˇʴ = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        eventBuilder.ˏˆˉ = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        eventBuilder.ʽˇʾ = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        eventBuilder.ˏʽˀ = cursor.getBlob(11);
                    }
                    // Every row is paired with the same transport context from the third slot, so
                    // the cursor is expected to hold events of that one context only.
                    arrayList.add(new u2bcu2c1u2cc.u2bbu2cfu1d54(eventId, transportContext2, eventBuilder.ʲʴʾ()));
                }
                return null;
            // Default kind: builds the client metrics from a cursor of dropped-event rows (log
            // source, reason code, count) and the store's current state.
            default:
                u2bcu2c1u2cc.u2c0u2c7u5d9 session3 = (u2bcu2c1u2cc.u2c0u2c7u5d9) ᵔיʾ;
                HashMap hashMap = (HashMap) ˡˏˎ;
                u2cfu2c9u2bb.u2cbu2b9u2bb metricsBuilder = (u2cfu2c9u2bb.u2cbu2b9u2bb) ˌˇˑ;
                ArrayList arrayList3 = (ArrayList) metricsBuilder.ˡˏˎ;
                Cursor cursor3 = (Cursor) obj;
                // Reason codes 0 to 6 map to fixed reasons; any other code is logged and counted
                // as REASON_UNKNOWN instead of failing. Example: a row (source, 2, 15) becomes 15
                // events dropped for CACHE_FULL.
                u5d9u2b3u2cc.u2cbu2ccu2bf unknownReason = u5d9u2b3u2cc.u2cbu2ccu2bf.REASON_UNKNOWN;
                while (cursor3.moveToNext()) {
                    String logSource = cursor3.getString(0);
                    int reasonCode = cursor3.getInt(1);
                    u5d9u2b3u2cc.u2cbu2ccu2bf reason;
                    if (reasonCode == 0) {
                        reason = unknownReason;
                    } else if (reasonCode == 1) {
                        reason = u5d9u2b3u2cc.u2cbu2ccu2bf.MESSAGE_TOO_OLD;
                    } else if (reasonCode == 2) {
                        reason = u5d9u2b3u2cc.u2cbu2ccu2bf.CACHE_FULL;
                    } else if (reasonCode == 3) {
                        reason = u5d9u2b3u2cc.u2cbu2ccu2bf.PAYLOAD_TOO_BIG;
                    } else if (reasonCode == 4) {
                        reason = u5d9u2b3u2cc.u2cbu2ccu2bf.MAX_RETRIES_REACHED;
                    } else if (reasonCode == 5) {
                        reason = u5d9u2b3u2cc.u2cbu2ccu2bf.INVALID_PAYLOD;
                    } else if (reasonCode == 6) {
                        reason = u5d9u2b3u2cc.u2cbu2ccu2bf.SERVER_ERROR;
                    } else {
                        u2b4u2d1u2c7.u2c7u2cau2b3.ʾיʻ("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        reason = unknownReason;
                    }
                    long eventCount = cursor3.getLong(2);
                    // Rows are grouped per log source in the HashMap, keeping cursor order inside
                    // each group; the order of the groups follows the HashMap, not the cursor.
                    if (!hashMap.containsKey(logSource)) {
                        hashMap.put(logSource, new ArrayList<>());
                    }
                    ((List) hashMap.get(logSource)).add(new u5d9u2b3u2cc.u2cbu2c1u2bb(eventCount, reason));
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
                    int ignoredDefault = u5d9u2b3u2cc.u2cau2cfu2be.ʾˁʴ;
                    new ArrayList<>();
                    String str2 = (String) entry2.getKey();
                    // Each group's list is wrapped unmodifiable before being handed to the
                    // per-source entry, so later changes must go through the map's list, not the
                    // entry.
                    List unmodifiableList = Collections.unmodifiableList((List) entry2.getValue());
                    arrayList3.add(new u5d9u2b3u2cc.u2cau2cfu2be(str2, unmodifiableList));
                }
                // The time window comes from ˊʾˌ called with the current time from ᵔיʾ and the
                // value 2.
                long now = session3.ᵔיʾ.ʲʴʾ();
                metricsBuilder.ᵔיʾ = (u5d9u2b3u2cc.u2bdu2beu2ca) session3.ˊʾˌ(new u2b4u2cfu2c8(now, 2));
                // Current size is computed the same way as in kind 10 (page count times page size)
                // and paired with the limit read from the shared config ˊʾˌ.
                long currentPageCount = session3.ʲʴʾ().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long currentSize = session3.ʲʴʾ().compileStatement("PRAGMA page_size").simpleQueryForLong() * currentPageCount;
                long maxSize = u2bcu2c1u2cc.u2c7u2cau2b3.ˊʾˌ.ʳˋˑ;
                u5d9u2b3u2cc.u1d54u2c8u2c9 storageMetrics = new u5d9u2b3u2cc.u1d54u2c8u2c9(currentSize, maxSize);
                metricsBuilder.ˌˇˑ = new u5d9u2b3u2cc.u2bbu2cfu1d54(storageMetrics);
                // The last part of the summary is the string supplied by ʴˡˎ at the moment of the
                // call.
                metricsBuilder.ᐧʻˁ = (String) session3.ʴˡˎ.get();
                // All four parts are read back from the builder fields just set and combined into
                // the result; the per-source list is made unmodifiable here.
                return new u5d9u2b3u2cc.u2c7u2cau2b3((u5d9u2b3u2cc.u2bdu2beu2ca) metricsBuilder.ᵔיʾ, Collections.unmodifiableList(arrayList3), (u5d9u2b3u2cc.u2bbu2cfu1d54) metricsBuilder.ˌˇˑ, (String) metricsBuilder.ᐧʻˁ);
        }
    }

    /**
     * Stores one event and then asks for an upload of its transport context; the slots hold the
     * uploader, the transport context and the event.
     */
    @Override
    public Object execute() {
        u2b3u2c9u2cf.u2c7u2cau2b3 uploader = (u2b3u2c9u2cf.u2c7u2cau2b3) this.ᵔיʾ;
        u2bbu2ceu2c1.u2cbu2b9u2bb transportContext = (u2bbu2ceu2c1.u2cbu2b9u2bb) this.ˡˏˎ;
        u2bbu2ceu2c1.u2c0u2c7u5d9 event = (u2bbu2ceu2c1.u2c0u2c7u5d9) this.ˌˇˑ;
        u2bcu2c1u2cc.u2c0u2c7u5d9 eventStore = (u2bcu2c1u2cc.u2c0u2c7u5d9) uploader.ᵔʻˏ;
        u2c1u2bdu2bc.u2cbu2ccu2bf priority = transportContext.ʾˁʴ;
        String str = event.ʳˋˑ;
        String str2 = transportContext.ʳˋˑ;
        if (Log.isLoggable(u2b4u2d1u2c7.u2c7u2cau2b3.ˋˏʲ("SQLiteEventStore"), 3)) {
            String message = "Storing event with priority=" + priority + ", name=" + str + " for destination " + str2;
        }
        // The insert runs through the store's ˊʾˌ with a kind 10 instance of this class, so the
        // size check, context lookup and chunking above all apply.
        eventStore.ˊʾˌ(new u2bcu2c6u2b4(10, eventStore, event, transportContext));
        // Scheduling happens only after the store call returns, so the scheduled work for this
        // context can see the event just written; the call passes 1 and false.
        uploader.ʳˋˑ.ʾיʻ(transportContext, 1, false);
        return null;
    }

    /**
     * Applies a remote change set to the local store: updates target membership and target data,
     * writes newer documents, advances the snapshot version, and returns the result of the final
     * ʽʾˡ call.
     */
    @Override
    public Object get() {
        u2c1u1427u2c0.u1d54u2c8u2c9 localStore = (u2c1u1427u2c0.u1d54u2c8u2c9) this.ᵔיʾ;
        u2bbu2c0u2c8.u2cau2cfu2be remoteEvent = (u2bbu2c0u2c8.u2cau2cfu2be) this.ˡˏˎ;
        u2b3u2b9.u2e1u2b9u2bd snapshotVersion = (u2b3u2b9.u2e1u2b9u2bd) this.ˌˇˑ;
        // The sparse array caches target data by target id; entries are replaced below, which is
        // how later events see the updated data.
        SparseArray sparseArray = localStore.ˏʽˀ;
        u2ceu2e1u2cc targetCache = localStore.ʽˇʾ;
        Map map = (Map) remoteEvent.ˡˏˎ;
        u2c1u1427u2c0.u2beu2cbu2ce persistence = localStore.ʳˋˑ;
        // One sequence number is taken for the whole change set, so every target touched here gets
        // the same value.
        long sequenceNumber = persistence.ˊʾˌ().ˏˆˉ();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Integer targetId = (Integer) entry.getKey();
            int intValue = targetId;
            u2bbu2c1u2d1.u2c7u2ccu1427 targetChange = (u2bbu2c1u2d1.u2c7u2ccu1427) entry.getValue();
            // Changes for a target id missing from the cache are skipped entirely, including their
            // document adds and removes.
            u2c1u1427u2c0.u2beu2e1u2c0 oldTargetData = (u2c1u1427u2c0.u2beu2e1u2c0) sparseArray.get(intValue);
            if (oldTargetData == null) {
                continue;
            }
            u2cau2bcu2bf.u2cbu2c1u2bb removedDocuments = targetChange.ˆיʾ;
            com.google.protobuf.u2c1u2cbu2bc resumeToken = targetChange.ʳˋˑ;
            u2c1u1427u2c0.u2beu2cbu2ce deletePersistence = (u2c1u1427u2c0.u2beu2cbu2ce) targetCache.ᵔʻˏ;
            // The delete statement is compiled once per target and reused for each removed
            // document; bindings are cleared before each use so no value carries over between
            // rows.
            SQLiteStatement deleteStatement = deletePersistence.ʲˇʴ.compileStatement("DELETE FROM target_documents WHERE target_id = ? AND path = ?");
            u2cbu1427u2d1 deleteReferences = deletePersistence.ˆיʾ;
            Iterator removedIterator = removedDocuments.iterator();
            // The iterator is driven through the hasNext of its wrapped ᵔיʾ, with next() taken
            // from the wrapper itself.
            while (true) {
                u2cau2bcu2bf.u2cbu2ccu2bf wrappedIterator = (u2cau2bcu2bf.u2cbu2ccu2bf) removedIterator;
                if (!((Iterator) wrappedIterator.ᵔיʾ).hasNext()) {
                    break;
                }
                u2b3u2b9.u2c0u2c7u5d9 documentKey = (u2b3u2b9.u2c0u2c7u5d9) wrappedIterator.next();
                // The stored path is the encoded form returned by ʹˀᐧ, and the insert below uses
                // the same encoding, so delete and insert match the same rows.
                String path = androidx.media3.session.legacy.u2cau2cfu2be.ʹˀᐧ(documentKey.ᐧʻˁ);
                Object[] args = {intValue, path};
                deleteStatement.clearBindings();
                u2c1u1427u2c0.u2beu2cbu2ce.ʳˋˑ(deleteStatement, args);
                deleteStatement.executeUpdateDelete();
                // Each removed key is also passed to the references object ʽʾˡ, after its row is
                // deleted.
                deleteReferences.ʽʾˡ(documentKey);
            }
            u2cau2bcu2bf.u2cbu2c1u2bb addedDocuments = targetChange.ʾˁʴ;
            u2c1u1427u2c0.u2beu2cbu2ce insertPersistence = (u2c1u1427u2c0.u2beu2cbu2ce) targetCache.ᵔʻˏ;
            // INSERT OR IGNORE makes re-adding a document already linked to the target a no-op
            // rather than an error. Removals run first, so a key listed as both removed and added
            // ends up linked.
            SQLiteStatement compileStatement = insertPersistence.ʲˇʴ.compileStatement("INSERT OR IGNORE INTO target_documents (target_id, path) VALUES (?, ?)");
            u2cbu1427u2d1 insertReferences = insertPersistence.ˆיʾ;
            Iterator addedIterator = addedDocuments.iterator();
            while (true) {
                u2cau2bcu2bf.u2cbu2ccu2bf wrappedIterator = (u2cau2bcu2bf.u2cbu2ccu2bf) addedIterator;
                if (!((Iterator) wrappedIterator.ᵔיʾ).hasNext()) {
                    break;
                }
                u2b3u2b9.u2c0u2c7u5d9 documentKey = (u2b3u2b9.u2c0u2c7u5d9) wrappedIterator.next();
                String path = androidx.media3.session.legacy.u2cau2cfu2be.ʹˀᐧ(documentKey.ᐧʻˁ);
                Object[] args = {intValue, path};
                compileStatement.clearBindings();
                u2c1u1427u2c0.u2beu2cbu2ce.ʳˋˑ(compileStatement, args);
                compileStatement.executeUpdateDelete();
                insertReferences.ʽʾˡ(documentKey);
            }
            // Target data always gets the new sequence number; the resume token and version are
            // then chosen below.
            u2c1u1427u2c0.u2beu2e1u2c0 newTargetData = oldTargetData.ʲʴʾ(sequenceNumber);
            // Targets listed in the remote event's ˌˇˑ map get an empty resume token and no
            // version, which clears what was saved for them.
            if (((Map) remoteEvent.ˌˇˑ).containsKey(targetId)) {
                com.google.protobuf.u2beu2bbu2b3 emptyToken = com.google.protobuf.u2c1u2cbu2bc.ᵔיʾ;
                u2b3u2b9.u2e1u2b9u2bd noVersion = u2b3u2b9.u2e1u2b9u2bd.ᵔיʾ;
                u2c1u1427u2c0.u2beu2e1u2c0 resetTargetData = newTargetData.ʳˋˑ(emptyToken, noVersion);
                newTargetData = new u2c1u1427u2c0.u2beu2e1u2c0(resetTargetData.ʳˋˑ, resetTargetData.ʲʴʾ, resetTargetData.ʾˁʴ, resetTargetData.ᵔʻˏ, resetTargetData.ˆיʾ, noVersion, resetTargetData.ʲˇʴ, null);
            } else if (!resumeToken.isEmpty()) {
                // Otherwise a non-empty resume token is stored with the event's version from ᵔיʾ;
                // an empty token leaves the earlier token and version unchanged.
                newTargetData = newTargetData.ʳˋˑ(resumeToken, (u2b3u2b9.u2e1u2b9u2bd) remoteEvent.ᵔיʾ);
            }
            // The cached copy is always replaced, but the target cache is written only when ᵔʻˏ
            // decides the change between old and new data is worth persisting.
            sparseArray.put(intValue, newTargetData);
            if (u2c1u1427u2c0.u1d54u2c8u2c9.ᵔʻˏ(oldTargetData, newTargetData, targetChange)) {
                targetCache.ˆיʾ(newTargetData);
            }
        }
        Map map2 = (Map) remoteEvent.ʴˡˎ;
        Set set = (Set) remoteEvent.ᐧʿˡ;
        // Document keys that also appear in the set ᐧʿˡ are passed to ʽʾˡ of the persistence's ˊʾˌ
        // before any document is written.
        for (u2b3u2b9.u2c0u2c7u5d9 limboKey : (Set<u2b3u2b9.u2c0u2c7u5d9>) map2.keySet()) {
            if (set.contains(limboKey)) {
                persistence.ˊʾˌ().ʽʾˡ(limboKey);
            }
        }
        HashMap hashMap = new HashMap<>();
        ArrayList arrayList = new ArrayList<>();
        HashSet hashSet2 = new HashSet<>();
        u2bbu2c0u2c8.u2cbu2c1u2bb documentCache = localStore.ˆיʾ;
        // Existing documents for all changed keys are loaded in one call; each key is then
        // expected to have an entry, since its result is dereferenced without a null check.
        HashMap existingDocuments = documentCache.ʽˀˏ(map2.keySet());
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            u2b3u2b9.u2c0u2c7u5d9 documentKey = (u2b3u2b9.u2c0u2c7u5d9) entry2.getKey();
            u2b3u2b9.u2c9u1d54u2ce document = (u2b3u2b9.u2c9u1d54u2ce) entry2.getValue();
            u2b3u2b9.u2c9u1d54u2ce existingDocument = (u2b3u2b9.u2c9u1d54u2ce) existingDocuments.get(documentKey);
            // Keys whose ᵔʻˏ() value differs between the incoming and existing document are
            // collected for the final call.
            if (document.ᵔʻˏ() != existingDocument.ᵔʻˏ()) {
                hashSet2.add(documentKey);
            }
            // A document passing the check ʲʴʾ(…, 3) whose version equals the zero version skips
            // the version comparison. Its ʳˋˑ is queued for the batch call after the loop, and it
            // still counts as changed.
            if (u2b4u2c6u1427.u2c7u2cau2b3.ʲʴʾ(document.ʲʴʾ, 3) && document.ʾˁʴ.equals(u2b3u2b9.u2e1u2b9u2bd.ᵔיʾ)) {
                arrayList.add(document.ʳˋˑ);
                hashMap.put(documentKey, document);
                continue;
            }
            // Outdated updates are skipped unless the existing document passes check 1. Example:
            // existing version 5, incoming 4 is skipped; incoming 5 is skipped too unless the
            // existing ʾˁʴ() is true or its ˊʾˌ passes check 2; incoming 6 is written.
            if (!u2b4u2c6u1427.u2c7u2cau2b3.ʲʴʾ(existingDocument.ʲʴʾ, 1)
                    && document.ʾˁʴ.ʳˋˑ(existingDocument.ʾˁʴ) <= 0 && (document.ʾˁʴ.ʳˋˑ(existingDocument.ʾˁʴ)
                    != 0 || !existingDocument.ʾˁʴ() && !u2b4u2c6u1427.u2c7u2cau2b3.ʲʴʾ(existingDocument.ˊʾˌ, 2))) {
                u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(1, "LocalStore", "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s", documentKey, existingDocument.ʾˁʴ, document.ʾˁʴ);
                continue;
            }
            // A document being written must have a non-zero ᵔʻˏ version; otherwise the check fails
            // with the message given.
            u2bdu2e1u2c9.u1d54u2c8u2c9.ˏʲˇ(!u2b3u2b9.u2e1u2b9u2bd.ᵔיʾ.equals(document.ᵔʻˏ), "Cannot add a document when the remote version is zero");
            // The document is saved with its own ᵔʻˏ version as the second argument, and only
            // written documents and those queued above end up in the result map.
            documentCache.ʳˋˑ(document, document.ᵔʻˏ);
            hashMap.put(documentKey, document);
        }
        // The queued values from the zero-version branch are handed over in one call after all
        // documents are processed.
        documentCache.ʳʾʲ(arrayList);
        u2b3u2b9.u2e1u2b9u2bd lastSnapshotVersion = targetCache.ʲʴʾ();
        // A zero snapshot version leaves the stored one untouched. A non-zero one must not be
        // older than the last stored version; it is then stored and persisted through ˊʾˌ().
        if (!snapshotVersion.equals(u2b3u2b9.u2e1u2b9u2bd.ᵔיʾ)) {
            u2bdu2e1u2c9.u1d54u2c8u2c9.ˏʲˇ(snapshotVersion.ʳˋˑ(lastSnapshotVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)", snapshotVersion, lastSnapshotVersion);
            targetCache.ˊʾˌ = snapshotVersion;
            targetCache.ˊʾˌ();
        }
        // The final result is built from the written documents and the keys whose ᵔʻˏ() value
        // changed, in that call to ʽʾˡ.
        return localStore.ˊʾˌ.ʽʾˡ(hashMap, hashSet2);
    }

    /**
     * Called when a task finishes: either attaches auth and AppCheck tokens and creates the call
     * (kind 8), or starts a client call with request headers (default).
     */
    @Override
    public void onComplete(Task task) {
        switch (this.ᐧʻˁ) {
            // Kind 8 reads both token tasks without waiting, so it runs only after both have
            // completed.
            case 8:
                Task authTask = (Task) this.ᵔיʾ;
                u2bbu2c7u2b2.u2cbu2ccu2bf applier = (u2bbu2c7u2b2.u2cbu2ccu2bf) this.ˡˏˎ;
                Task appCheckTask = (Task) this.ˌˇˑ;
                // Headers are collected into a fresh metadata object and merged into the applier's
                // headers only if neither token step failed.
                u2bcu2cfu1427.u2ccu2d1u1d54 metadata = new u2bcu2cfu1427.u2ccu2d1u1d54();
                // A successful auth task with a non-null token adds an authorization header with
                // the "Bearer " prefix; a null token adds nothing and continues.
                if (authTask.isSuccessful()) {
                    String authToken = (String) authTask.getResult();
                    u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
                    if (authToken != null) {
                        metadata.ˊʾˌ(u2bbu2c1u2d1.u2b4u2b3u2c1.ʾˁʴ, "Bearer ".concat(authToken));
                    }
                } else {
                    Exception exception = authTask.getException();
                    // Failures of the type logged as API not available, or of the type logged as
                    // no user signed in, continue without an auth header; any other failure fails
                    // the applier and stops here.
                    if (exception instanceof u1427u2b4u2bb.u2cbu2ccu2bf) {
                        u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
                    } else {
                        if (!(exception instanceof u2ceu2cbu1d54.u2c7u2cau2b3)) {
                            u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                            applier.ʳˋˑ(u2bcu2cfu1427.u2c6u2b9u2bc.ˏʽˀ.ˊʾˌ(exception));
                            return;
                        }
                        u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
                    }
                }
                // An AppCheck token is added only when non-null and non-empty; an empty result
                // silently omits the header.
                if (appCheckTask.isSuccessful()) {
                    String appCheckToken = (String) appCheckTask.getResult();
                    if (appCheckToken != null && !appCheckToken.isEmpty()) {
                        u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                        metadata.ˊʾˌ(u2bbu2c1u2d1.u2b4u2b3u2c1.ᵔʻˏ, appCheckToken);
                    }
                } else {
                    Exception exception2 = appCheckTask.getException();
                    // Only the exception type logged as API not available is tolerated here; any
                    // other AppCheck failure fails the applier and returns before the call is
                    // made.
                    if (!(exception2 instanceof u1427u2b4u2bb.u2cbu2ccu2bf)) {
                        u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception2);
                        applier.ʳˋˑ(u2bcu2cfu1427.u2c6u2b9u2bc.ˏʽˀ.ˊʾˌ(exception2));
                        return;
                    }
                    u2c1u2cau2c6.u2cbu2ccu2bf.ˏʲˇ(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
                }
                // The applier must not have applied or failed already; the check throws with the
                // message given if it has.
                u2b2u2bfu5d9.u2bbu2cfu1d54.ˊʾˁ("apply() or fail() already called", !applier.ʳˋˑ);
                u2bcu2cfu1427.u2ccu2d1u1d54 headers = (u2bcu2cfu1427.u2ccu2d1u1d54) applier.ᵔʻˏ;
                // The gathered headers are merged into the applier's headers before the call is
                // created, so the call carries them.
                headers.ᵔʻˏ(metadata);
                u2bcu2cfu1427.u2e1u2b9u2bd callContext = (u2bcu2cfu1427.u2e1u2b9u2bd) applier.ˊʾˌ;
                // The call context is switched for the duration of call creation and the previous
                // one restored in finally, so an exception during creation does not leave the
                // switched context in place.
                u2bcu2cfu1427.u2e1u2b9u2bd previousContext = callContext.ʳˋˑ();
                u2cau5d9u2e1.u2c0u2c8u2e1 call;
                try {
                    call = ((u2cau5d9u2e1.u2beu2cbu2ce) applier.ʲʴʾ).ᵔʻˏ((com.google.android.gms.ads.internal.overlay.u2c1u2cbu2bc) applier.ʾˁʴ, headers, (u2bcu2cfu1427.u2cbu2ccu2bf) applier.ˆיʾ, (u2bcu2cfu1427.u2bdu2beu2ca[]) applier.ˏˆˉ);
                } finally {
                    callContext.ʾˁʴ(previousContext);
                }
                // The created call is handed back through the applier only after the context has
                // been restored.
                applier.ʲʴʾ(call);
                return;
            // Default kind: the task result is the client call; the datastore, a one-element call
            // holder and the callback come from the slots.
            default:
                u2bbu2c1u2d1.u2beu2bbu2b3 datastore = (u2bbu2c1u2d1.u2beu2bbu2b3) this.ᵔיʾ;
                u2bcu2cfu1427.u2cau2cfu2be[] clientCalls = (u2bcu2cfu1427.u2cau2cfu2be[]) this.ˡˏˎ;
                u2cbu1d54u2c1 callback = (u2cbu1d54u2c1) this.ˌˇˑ;
                // The call is stored in element 0 of the shared array, so the listener built next
                // reads the same call through that array.
                u2bcu2cfu1427.u2cau2cfu2be clientCall = clientCalls[0] = (u2bcu2cfu1427.u2cau2cfu2be) task.getResult();
                u2bbu2c1u2d1.u2c6u2b9u2b3 callListener = new u2bbu2c1u2d1.u2c6u2b9u2b3(datastore, callback, clientCalls);
                // The fixed header is the datastore's string plus a suffix; both ˏˆˉ and ʽˇʾ
                // headers carry the datastore's ˆיʾ value.
                u2bcu2cfu1427.u2ccu2d1u1d54 requestHeaders = new u2bcu2cfu1427.u2ccu2d1u1d54();
                requestHeaders.ˊʾˌ(u2bbu2c1u2d1.u2beu2bbu2b3.ʲˇʴ, u2bbu2c1u2d1.u2beu2bbu2b3.ˏʽˀ + " fire/26.3.0 grpc/");
                requestHeaders.ˊʾˌ(u2bbu2c1u2d1.u2beu2bbu2b3.ˏˆˉ, datastore.ˆיʾ);
                requestHeaders.ˊʾˌ(u2bbu2c1u2d1.u2beu2bbu2b3.ʽˇʾ, datastore.ˆיʾ);
                // Extra headers come only from a metadata provider, and only when both its
                // heartbeat and user-agent providers return non-null values.
                u2bbu2c1u2d1.u2bcu1427 metadataProvider = datastore.ˊʾˌ;
                if (metadataProvider != null) {
                    u2bbu2c1u2d1.u2cbu2b9u2bb provider = (u2bbu2c1u2d1.u2cbu2b9u2bb) metadataProvider;
                    u2b2u2d1u2c8.u2bbu2cfu1d54 userAgentProvider = provider.ʲʴʾ;
                    u2b2u2d1u2c8.u2bbu2cfu1d54 heartBeatProvider = provider.ʳˋˑ;
                    if (heartBeatProvider.get() != null && userAgentProvider.get() != null) {
                        int heartBeatCode = u2b4u2c6u1427.u2c7u2cau2b3.ʾˁʴ(((u2c6u2b4u2cc.u2cbu2ccu2bf) (u2c6u2b4u2cc.u1d54u2c8u2c9) heartBeatProvider.get()).ʳˋˑ());
                        // A heartbeat code of 0 adds no header, while any other code is sent as
                        // its decimal string.
                        if (heartBeatCode != 0) {
                            requestHeaders.ˊʾˌ(u2bbu2c1u2d1.u2cbu2b9u2bb.ᵔʻˏ, Integer.toString(heartBeatCode));
                        }
                        requestHeaders.ˊʾˌ(u2bbu2c1u2d1.u2cbu2b9u2bb.ˆיʾ, ((u5d9u2b3.u2bbu2cfu1d54) userAgentProvider.get()).ʳˋˑ());
                        u1427u2b4u2bb.u2b4u2b3u2c1 firebaseOptions = provider.ʾˁʴ;
                        // The app id header is added only when the options exist and the id is
                        // non-empty.
                        if (firebaseOptions != null) {
                            String appId = firebaseOptions.ʲʴʾ;
                            if (appId.length() != 0) {
                                requestHeaders.ˊʾˌ(u2bbu2c1u2d1.u2cbu2b9u2bb.ˊʾˌ, appId);
                            }
                        }
                    }
                }
                // The call starts with the listener and the full header set; the callback's
                // runnable is posted next, and only after that is ʾˁʴ called on the call.
                clientCall.ˆיʾ(callListener, requestHeaders);
                ((com.google.android.gms.internal.ads.u2cau2bbu2c8) callback.ˡˏˎ).ʲʴי(new androidx.core.view.insets.u2bbu2cfu1d54(callback, 29));
                clientCalls[0].ʾˁʴ();
                return;
        }
    }

    /**
     * Toggles one global-search option per menu item and keeps its icon in step. The keys written
     * here are the ones subscribe reads, so the next search uses the new value. Returns true for a
     * handled item and false for any other id.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SearchFragment fragment = (SearchFragment) this.ᵔיʾ;
        Drawable drawable = (Drawable) this.ˡˏˎ;
        Drawable drawable2 = (Drawable) this.ˌˇˑ;
        Logger logger = SearchFragment.LOGGER;
        int itemId = item.getItemId();
        // Each toggle reads the current value, writes its opposite, and shows the first drawable
        // when the option turns off and the second when it turns on. The default read here must
        // match the default in subscribe (true for this key).
        if (itemId == R.id.global_search_show_favourites_first) {
            int ignored = AppSettings.state;
            MMKV mmkv = MmkvStore.defaultStore;
            // With no stored value, the default true is read, so the first click stores false and
            // shows the off icon.
            if (mmkv.decodeBool("GSShowFavouritesFirst", true)) {
                fragment.ˋיˉ.setIcon(drawable);
                mmkv.encode("GSShowFavouritesFirst", false);
                return true;
            }
            fragment.ˋיˉ.setIcon(drawable2);
            mmkv.encode("GSShowFavouritesFirst", true);
            return true;
        } else if (itemId == R.id.global_search_show_future) {
            int ignored = AppSettings.state;
            MMKV mmkv = MmkvStore.defaultStore;
            if (mmkv.decodeBool("GSShowFuture", true)) {
                fragment.ˊˌʼ.setIcon(drawable);
                mmkv.encode("GSShowFuture", false);
                return true;
            }
            fragment.ˊˌʼ.setIcon(drawable2);
            mmkv.encode("GSShowFuture", true);
            return true;
        } else if (itemId == R.id.global_search_show_live) {
            int ignored = AppSettings.state;
            MMKV mmkv = MmkvStore.defaultStore;
            if (mmkv.decodeBool("GSShowLive", true)) {
                fragment.ʼʴˈ.setIcon(drawable);
                mmkv.encode("GSShowLive", false);
                return true;
            }
            fragment.ʼʴˈ.setIcon(drawable2);
            mmkv.encode("GSShowLive", true);
            return true;
        } else if (itemId == R.id.global_search_show_catch_up) {
            int ignored = AppSettings.state;
            MMKV mmkv = MmkvStore.defaultStore;
            if (mmkv.decodeBool("GSShowCatchup", true)) {
                fragment.ʳˈʴ.setIcon(drawable);
                mmkv.encode("GSShowCatchup", false);
                return true;
            }
            fragment.ʳˈʴ.setIcon(drawable2);
            mmkv.encode("GSShowCatchup", true);
            return true;
        } else if (itemId == R.id.global_search_search_in_description_also) {
            int ignored = AppSettings.state;
            MMKV mmkv = MmkvStore.defaultStore;
            // This option defaults to false, unlike the other toggles, so its first click turns it
            // on.
            if (mmkv.decodeBool("GSSearchInDescriptionAlso", false)) {
                fragment.ˉʾʻ.setIcon(drawable);
                mmkv.encode("GSSearchInDescriptionAlso", false);
                return true;
            }
            fragment.ˉʾʻ.setIcon(drawable2);
            mmkv.encode("GSSearchInDescriptionAlso", true);
            return true;
        } else if (itemId == R.id.global_search_search_in_all_playlists) {
            // The current value comes from AppSettings rather than a direct MMKV read, so it uses
            // whatever default that helper applies.
            if (AppSettings.isSearchInAllPlaylists()) {
                fragment.ʼˊʲ.setIcon(drawable);
                MmkvStore.defaultStore.encode("GSSearchInAllPlaylists", false);
                return true;
            }
            fragment.ʼˊʲ.setIcon(drawable2);
            MmkvStore.defaultStore.encode("GSSearchInAllPlaylists", true);
            return true;
        } else {
            // Unhandled ids return false so the toolbar can offer the click to other handlers.
            return false;
        }
    }

    /**
     * Delivers a config update to a listener after a fetch task succeeds; the slots hold the
     * registration, the fetch task and the listener.
     */
    @Override
    public void onSuccess(Object obj) {
        u2ccu2cfu2b3.u2bdu2beu2ca listenerRegistration = (u2ccu2cfu2b3.u2bdu2beu2ca) this.ᵔיʾ;
        Task task = (Task) this.ˡˏˎ;
        u1427u2c6u2b9.u2bbu2cfu1d54 updateListener = (u1427u2c6u2b9.u2bbu2cfu1d54) this.ˌˇˑ;
        try {
            // The fetch result is read directly; a null result means there is nothing to report
            // and the listener is not called.
            u2c8u2bfu2b4.u2cbu2ccu2bf fetchedConfig = (u2c8u2bfu2b4.u2cbu2ccu2bf) task.getResult();
            if (fetchedConfig == null) {
                return;
            }
            // The update is computed by the registration's ʿʲʴ from the fetched config and then
            // delivered on the registration's executor, not on the calling thread.
            u2c7u2bcu2cc.u2cbu2c1u2bb configUpdate = ((u2c0u2bcu2b4.u2c7u2cau2b3) listenerRegistration.ˡˏˎ).ʿʲʴ(fetchedConfig);
            ((Executor) listenerRegistration.ˌˇˑ).execute(new u2c0u2bcu2b4.u2bbu2cfu1d54(updateListener, configUpdate, 1));
        } catch (u2beu2c9u2bd.u2cau2cfu2be unused) {
            // No update is delivered when the config cannot be read
        }
    }

    /**
     * Combines three values into one completed task: the first task's string, the stored token (or
     * null), and the second task's string.
     */
    @Override
    public Task then(Object obj) {
        Task task = (Task) this.ᵔיʾ;
        u1d54u2cbu2b4.u2c7u2cau2b3 instanceIdProvider = (u1d54u2cbu2b4.u2c7u2cau2b3) this.ˡˏˎ;
        Task task2 = (Task) this.ˌˇˑ;
        String str = (String) task.getResult();
        // ʾˁʴ is called with the instance's ʲʴʾ before the stored token is read.
        FirebaseInstanceId firebaseInstanceId = ((u2b3u2c9u2bc.u2cau2cfu2be) (u2c1u2b4u2c7.u2c7u2cau2b3) instanceIdProvider.ʲʴʾ.get()).ʳˋˑ;
        FirebaseInstanceId.ʾˁʴ(firebaseInstanceId.ʲʴʾ);
        // The stored token is looked up with the value derived by ˊʾˌ and the scope "*".
        instanceid.StoredToken storedToken = firebaseInstanceId.ˆיʾ(u2b2u2b9u2c6.ˊʾˌ(firebaseInstanceId.ʲʴʾ), "*");
        // When ʽˇʾ reports the stored token needs work, ˏˆˉ(0) is started unless ʲˇʴ is set; the
        // check and the call happen under the instance's lock so two callers cannot both start it.
        if (firebaseInstanceId.ʽˇʾ(storedToken)) {
            synchronized (firebaseInstanceId) {
                if (!firebaseInstanceId.ʲˇʴ) {
                    firebaseInstanceId.ˏˆˉ(0L);
                }
            }
        }
        String token;
        // No stored token gives a null token in the result instead of an error.
        if (storedToken == null) {
            int ignored = u2b3u2c9u2bc.u2bdu2beu2ca.ˆיʾ;
            token = null;
        } else {
            token = storedToken.token;
        }
        // The second task's result is read without waiting, so it must already be complete when
        // this continuation runs.
        String result2 = (String) task2.getResult();
        // Tasks.forResult returns an already-completed task, so the caller continues at once.
        return Tasks.forResult(new u1d54u2cbu2b4.u2c6u2b9u2b3(str, token, result2));
    }

    /**
     * Continuation for a finished task: forwards its outcome (kind 5), decides whether to activate
     * fetched config (kind 14), or opens the realtime connection (default).
     */
    @Override
    public Object then(Task task) {
        switch (this.ᐧʻˁ) {
            // Kind 5 copies the task's outcome into the completion source; the try methods ignore
            // the call if the source already has a result.
            case 5:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.ᵔיʾ;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.ˡˏˎ;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.ˌˇˑ;
                // A successful task's result and a failed task's exception are copied across; a
                // cancelled task has neither.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
                // The continuation itself always completes with null; the real outcome goes
                // through the completion source.
                return Tasks.forResult(null);
            // Kind 14 compares the fetched config with the active one; both tasks from the slots
            // must be complete.
            case 14:
                u2beu2c9u2bd.u2cbu2ccu2bf configFetcher = (u2beu2c9u2bd.u2cbu2ccu2bf) this.ᵔיʾ;
                Task task2 = (Task) this.ˡˏˎ;
                Task task3 = (Task) this.ˌˇˑ;
                // A failed fetch or a null fetch result gives false, meaning nothing was
                // activated.
                if (task2.isSuccessful() && task2.getResult() != null) {
                    u2c8u2bfu2b4.u2cbu2ccu2bf fetchedConfig = (u2c8u2bfu2b4.u2cbu2ccu2bf) task2.getResult();
                    if (task3.isSuccessful()) {
                        u2c8u2bfu2b4.u2cbu2ccu2bf activeConfig = (u2c8u2bfu2b4.u2cbu2ccu2bf) task3.getResult();
                        // Configs whose ʾˁʴ values are equal are treated as identical and not
                        // activated again, giving false.
                        if (activeConfig != null && fetchedConfig.ʾˁʴ.equals(activeConfig.ʾˁʴ)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // Otherwise the fetched config is passed to ˆיʾ, and the result is mapped by
                    // the continuation on the fetcher's executor ʾˁʴ.
                    return configFetcher.ˆיʾ.ˆיʾ(fetchedConfig).continueWith(configFetcher.ʾˁʴ, new u2beu2c9u2bd.u2bbu2cfu1d54(configFetcher));
                }
                return Tasks.forResult(Boolean.FALSE);
            // Default kind: needs both the installation token task and the installation id task to
            // have succeeded before a connection is opened.
            default:
                u2c8u2bfu2b4.u2cbu2b9u2bb realtimeHandler = (u2c8u2bfu2b4.u2cbu2b9u2bb) this.ᵔיʾ;
                Task task4 = (Task) this.ˡˏˎ;
                Task task5 = (Task) this.ˌˇˑ;
                // Each failure is wrapped in an exception that keeps the task's exception as its
                // cause, so the original error stays visible to callers.
                if (!task4.isSuccessful()) {
                    return Tasks.forException(new u2beu2c9u2bd.u2cbu2c1u2bb("Firebase Installations failed to get installation auth token for config update listener connection.", task4.getException()));
                }
                if (!task5.isSuccessful()) {
                    return Tasks.forException(new u2beu2c9u2bd.u2cbu2c1u2bb("Firebase Installations failed to get installation ID for config update listener connection.", task5.getException()));
                }
                URL url = null;
                HttpURLConnection httpURLConnection;
                try {
                    try {
                        url = new URL(realtimeHandler.ʾˁʴ(realtimeHandler.ʿʲʴ));
                    } catch (MalformedURLException unused) {
                    }
                    // openConnection only creates the connection object; no network traffic
                    // happens until it is configured and used.
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    String installationToken = ((u2cbu2ccu2ca.u2c7u2cau2b3) task4.getResult()).ʳˋˑ;
                    // The connection is configured with the installation id from task5 and the
                    // token from task4 before being returned.
                    realtimeHandler.ʹˀᐧ(httpURLConnection, (String) task5.getResult(), installationToken);
                } catch (IOException e) {
                    return Tasks.forException(new u2beu2c9u2bd.u2cbu2c1u2bb("Failed to open HTTP stream connection", e));
                }
                // The returned task completes with the unconnected HttpURLConnection.
                return Tasks.forResult(httpURLConnection);
        }
    }

    /**
     * Runs the global search for the query in the second slot and emits one list. Channel matches
     * come first, then programme matches grouped under channel header rows. Cancellation at any
     * checkpoint yields an empty list. Exceeding the result limit throws, which Single.create
     * reports as an error.
     */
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
        // Every break out of this block first sets the list to empty, so leaving early emits an
        // empty list rather than partial results.
        search: {
            // A null, empty or blank query, or one that normalises to empty text, emits an empty
            // list without touching any database.
            if (!TextUtils.isEmpty(str)) {
                String normalizedQuery = AppUtils.normalizeText(str.trim());
                if (!normalizedQuery.isEmpty()) {
                    // The glob pattern is built from the normalised query; the same pattern is
                    // used for programme titles, descriptions and channel names.
                    String globQuery = AppUtils.accentInsensitivePattern(normalizedQuery, true);
                    // A null or already cancelled signal emits an empty list; past this point the
                    // signal is dereferenced freely.
                    if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                        HashSet customNames = new HashSet<>();
                        // Custom display names are matched by their stored value and collected by
                        // the channel name in their JSON key. Example: a value "Sports HD" matches
                        // the query "sport" case-insensitively, its key is parsed as a
                        // ChannelName, and that name is added in lower case.
                        String[] allKeys = MmkvStore.customChannelNames.allKeys();
                        if (allKeys != null) {
                            Gson parser = new Gson();
                            for (String key : allKeys) {
                                if (key != null && !key.isEmpty()) {
                                    String decodeString = MmkvStore.customChannelNames.decodeString(key);
                                    if (!TextUtils.isEmpty(decodeString)) {
                                        Locale locale = Locale.ROOT;
                                        // Both sides are lower-cased with Locale.ROOT so matching
                                        // does not depend on the device language.
                                        if (decodeString.toLowerCase(locale).contains(normalizedQuery.toLowerCase(locale))) {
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
                        // This set gathers channel names and identities from matching programmes;
                        // the channel loop below compares against both kinds of value.
                        HashSet hashSet2 = new HashSet<>();
                        RoomDatabase epgDatabase = EpgDatabase.getInstance(application);
                        PlaylistDatabase database = PlaylistDatabase.getInstance(application);
                        // Blocked channels are hidden only when both settings are on, so both
                        // values are read once here and reused for every channel.
                        boolean restrictionEnabled = AppSettings.isParentalControlActive();
                        boolean restrictionActive = AppUtils.isHideBlockedChannels();
                        // The filter options are read once per search, so toggling them during a
                        // running search does not change its results.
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
                            // SQLite GLOB is case-sensitive, so LOWER() on the title means matches
                            // depend on the pattern being lower-case. The query takes the
                            // cancellation signal, so a cancel during it surfaces as an
                            // OperationCanceledException from the query.
                            Cursor titleCursor = epgDatabase.query(new SimpleSQLiteQuery("SELECT DISTINCT channel_names.channel_name, channel_identifiers.channel_identity FROM epg_programs INNER JOIN channel_names ON channel_names.channel_id = epg_programs.channel_id INNER JOIN channel_identifiers ON channel_identifiers.id = epg_programs.channel_id WHERE LOWER(epg_programs.broadcast_title) GLOB '*' || ? || '*'", new Object[]{globQuery}), cancellationSignal);
                            // getCount() is checked first so an empty result skips the do-while,
                            // which would otherwise read the first row before testing it.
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
                            // The description query runs only when that option is on, with its own
                            // cancellation check first.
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
                                // When no programme matched, the channel query is skipped and the
                                // loop below sees an empty list.
                                if (!hashSet2.isEmpty()) {
                                    arrayList2 = AppUtils.queryChannels(application, hashSet2, cancellationSignal);
                                }
                                DeviceUtils.now();
                                arrayList2.size();
                                DeviceUtils.now();
                                int candidateCount = arrayList2.size();
                                // lastChannelId starts at -1 so the first matching channel always
                                // gets a header row; count is shared with the channel section
                                // below, so both sections together stay under the limit.
                                long lastChannelId = -1L;
                                int count = 0;
                                int candidateIndex = 0;
                                while (candidateIndex < candidateCount) {
                                    Object candidate = arrayList2.get(candidateIndex);
                                    candidateIndex++;
                                    Channel channel = (Channel) candidate;
                                    // Cancellation is checked per channel because the programme
                                    // building below can be slow.
                                    if (cancellationSignal.isCanceled()) {
                                        arrayList = new ArrayList<>();
                                        break search;
                                    }
                                    // A channel qualifies when its identity id, identity name or
                                    // lower-cased name is in the set collected from the programme
                                    // queries.
                                    if (hashSet2.contains(channel.getIdentityId()) || hashSet2.contains(channel.getIdentityName()) || hashSet2.contains(channel.getName().toLowerCase(Locale.ROOT))) {
                                        if (restrictionEnabled && restrictionActive && BlockManager.isChannelBlocked(channel, false)) {
                                            continue;
                                        }
                                        // Programmes are looked up under the EPG channel found for
                                        // this channel, whose id and time shift are copied into
                                        // each result.
                                        Channel epgChannel = PlaylistLoader.findChannelEpg(application, channel);
                                        long now = DeviceUtils.now();
                                        // The programme window starts catchup days before now, at
                                        // 86400 seconds per day; 3 days gives now minus 259200,
                                        // and 0 days starts at now.
                                        int catchupSeconds = channel.getCatchupDays() * 86400;
                                        // The window ends at a fixed far-future value, so every
                                        // upcoming programme is included.
                                        ArrayList programs = PlaylistLoader.buildEpgPrograms(application, now, epgChannel.getEpgChannelId(), now - catchupSeconds, 4102444800L, false, channel.getChannelTimeShift(), channel.getCatchupDays(), -1, 0, channel.getItemType());
                                        int size = programs.size();
                                        int programIndex = 0;
                                        while (programIndex < size) {
                                            Object programItem = programs.get(programIndex);
                                            programIndex++;
                                            EpgProgram epgProgram = (EpgProgram) programItem;
                                            String title = AppUtils.normalizeText(epgProgram.broadcastTitle);
                                            String description = AppUtils.normalizeText(epgProgram.broadcastDescription);
                                            // Titles and descriptions are normalised the same way
                                            // as the query before the substring test, so database
                                            // matches that differ after normalisation are dropped
                                            // here.
                                            boolean contains = searchInDescription ? title.contains(normalizedQuery) || description.contains(normalizedQuery) : title.contains(normalizedQuery);
                                            boolean isLive = StreamUtils.isWithinTimeRange(epgProgram.broadcastStart, epgProgram.broadcastEnd);
                                            boolean isPast = StreamUtils.hasPassed(epgProgram.broadcastEnd);
                                            // A programme is kept when it matches and falls into
                                            // an enabled bucket. Upcoming is neither live nor
                                            // past; live is within its time range; past needs
                                            // catch-up days above 0. A past programme on a channel
                                            // with 0 catch-up days is excluded even with catch-up
                                            // shown.
                                            if (contains && (showFuture && !isLive && !isPast || showLive && isLive || showCatchup && isPast && channel.getCatchupDays() > 0)) {
                                                // Each programme becomes a copy of its channel
                                                // carrying that programme's title, description,
                                                // start, end and duration, so one channel can appear
                                                // many times.
                                                ChannelBuilder channelBuilder = channel.toBuilder();
                                                channelBuilder.epgChannelId = epgChannel.getEpgChannelId();
                                                channelBuilder.epgTimeShift = epgChannel.getEpgTimeShift();
                                                String broadcastName = DeviceUtils.formatText(epgProgram.broadcastTitle);
                                                // formatText results must be non-null; a null stops
                                                // the search with a NullPointerException.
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
                                                // Duration is end minus start, cast to int.
                                                channelBuilder.broadcastDurationInSeconds = (int) ((channelBuilder.broadcastEnd = epgProgram.broadcastEnd) - broadcastStart);
                                                Channel programChannel = channelBuilder.build();
                                                StreamUtils.mergeChannelImages(programChannel, epgChannel);
                                                // A result equal to one already listed is not added
                                                // again; equality is whatever Channel.equals
                                                // defines.
                                                if (!arrayList.contains(programChannel)) {
                                                    // A header entry precedes the programmes of each channel
                                                    if (channel.getId() != lastChannelId) {
                                                        lastChannelId = channel.getId();
                                                        ChannelBuilder headerBuilder = programChannel.toBuilder();
                                                        headerBuilder.viewType = 1;
                                                        arrayList.add(headerBuilder.build());
                                                    }
                                                    arrayList.add(programChannel);
                                                    // Header rows are not counted; the 5001st programme
                                                    // row throws, and the exception leaves subscribe as
                                                    // the search error.
                                                    count++;
                                                    if (count > 5000) {
                                                        throw new IOException("12003");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Cancellation after the programme loop discards the programme
                                // results as well.
                                if (cancellationSignal.isCanceled()) {
                                    arrayList = new ArrayList<>();
                                } else {
                                    ArrayList arrayList3 = new ArrayList<>();
                                    ArrayList matchedChannels;
                                    // With all playlists enabled the channel search covers every
                                    // enabled playlist; otherwise only the default playlist is
                                    // searched.
                                    if (searchInAllPlaylists) {
                                        RoomDatabase roomDatabase = database.channelDao().database;
                                        // The raw Room query matches channel names with the same
                                        // lower-case GLOB pattern, limited to enabled playlists,
                                        // and binds it as argument 1.
                                        RoomSQLiteQuery globStatement = RoomSQLiteQuery.acquire("SELECT channels.* FROM channels INNER JOIN playlists ON channels.playlist_id = playlists.id WHERE playlists.is_enabled = 1 AND LOWER(channels.name) GLOB '*' || ? || '*' ", 1);
                                        if (globQuery == null) {
                                            globStatement.bindNull(1);
                                        } else {
                                            globStatement.bindString(1, globQuery);
                                        }
                                        // Room refuses this blocking query inside a suspending
                                        // transaction, so the assertion runs before it.
                                        roomDatabase.assertNotSuspendingTransaction();
                                        Cursor channelCursor = roomDatabase.query(globStatement, null);
                                        try {
                                            // Column indexes are resolved once by name, so the row
                                            // loop does not depend on column order.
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
                                                // Nullable text columns are null-checked before
                                                // reading; numeric columns are read directly.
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
                                            // The cursor is closed and the statement released back
                                            // to Room's pool even when reading a row throws.
                                            channelCursor.close();
                                            globStatement.release();
                                        }
                                        // The filter iterates over a copy because removing from
                                        // matchedChannels while indexing it would skip entries.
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
                                        // Channels found through custom names are added after the
                                        // display-name filter, so they are kept even though their
                                        // display name differs from their own name.
                                        if (!customNames.isEmpty()) {
                                            RoomDatabase namesDatabase = database.channelDao().database;
                                            StringBuilder sqlBuilder = new StringBuilder("SELECT channels.* FROM channels INNER JOIN playlists ON channels.playlist_id = playlists.id WHERE playlists.is_enabled = 1 AND LOWER(channels.name) IN (");
                                            int size3 = customNames.size();
                                            // One placeholder per custom name is appended; three
                                            // names give "IN (?,?,?)", bound from index 1 in the
                                            // set's iteration order.
                                            StringUtil.appendPlaceholders(sqlBuilder, size3);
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
                                                namesCursor.close();
                                                namesStatement.release();
                                            }
                                            // Channels found through custom names are appended
                                            // after the name matches, so a channel matching both
                                            // ways can appear twice.
                                            matchedChannels.addAll(namedChannels);
                                        }
                                    } else {
                                        // The single-playlist path uses the default playlist's id
                                        // for both the name search and the custom-name lookup.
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
                                    // Each remaining channel is checked for cancellation and
                                    // blocking, gets merged images and view type 2, and counts
                                    // toward the same 5000 limit as the programme rows.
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
                                            channel6.setViewType(2);
                                            arrayList3.add(channel6);
                                            // count already holds the number of programme rows, so
                                            // a search with 4990 programme rows can add at most
                                            // ten channels before this throws.
                                            if (++count > 5000) {
                                                throw new IOException("12003");
                                            }
                                        }
                                    }
                                    if (cancellationSignal.isCanceled()) {
                                        arrayList = new ArrayList<>();
                                    } else {
                                        // The setting is read again here rather than using the
                                        // value from the start of the search, and both lists are
                                        // sorted with the same comparator.
                                        if (AppSettings.isSearchInAllPlaylists()) {
                                            Collections.sort(arrayList3, new u2c6u2c7u2b9.u2bbu2cfu1d54());
                                            Collections.sort(arrayList, new u2c6u2c7u2b9.u2bbu2cfu1d54());
                                        }
                                        // Favourites-first sorting runs after the playlist sort,
                                        // and a second sort keeps equal items in their earlier
                                        // order, as List sorting does.
                                        if (StreamUtils.shouldShowFavouritesGroup() && MmkvStore.defaultStore.decodeBool("GSShowFavouritesFirst", true)) {
                                            Collections.sort(arrayList3, new androidx.viewpager.widget.u2bbu2cfu1d54(11));
                                            Collections.sort(arrayList, new androidx.viewpager.widget.u2bbu2cfu1d54(11));
                                        }
                                        if (cancellationSignal.isCanceled()) {
                                            arrayList = new ArrayList<>();
                                        } else {
                                            DeviceUtils.now();
                                            arrayList.size();
                                            // Channel matches come first and programme matches
                                            // follow, so the emitted list is the channel list with
                                            // the programme list appended.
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
        // Every path that leaves the labelled block emits exactly one list here, which is empty
        // when cancelled or when nothing matched.
        emitter.onSuccess(arrayList);
    }

    /**
     * Starts loading the consent form for the activity and reports the outcome to a consent load
     * listener built from the slots.
     */
    @Override
    public void ʳˋˑ() {
        app.ui2.ConsentManager consentManager = (app.ui2.ConsentManager) this.ᵔיʾ;
        Activity activity = (Activity) this.ˡˏˎ;
        u2c8u2c6u2c7 consentInformation = (u2c8u2c6u2c7) this.ˌˇˑ;
        app.ui2.ConsentLoadListener consentLoadListener = new app.ui2.ConsentLoadListener(consentManager, activity, consentInformation);
        com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf consentComponent = com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf.ʳʾ(activity);
        // When the consent check ʳˋˑ() is true, the listener is told the form is loaded with a
        // null form and no form is built. Otherwise the current time is queued before loading
        // starts.
        if (((u2c8u2c6u2c7) ((u1427u2bcu2d1) consentComponent.ˏˆˉ).zzb()).ʳˋˑ()) {
            consentLoadListener.onConsentFormLoaded(null);
            return;
        }
        ((Queue) ((com.google.android.gms.internal.consent_sdk.u2d1u2bc) ((u1427u2bcu2d1) consentComponent.ʲˇʴ).zzb()).ʽˇʾ.get()).add(System.currentTimeMillis());
        com.google.android.gms.internal.consent_sdk.u2bcu1427 formManager = (com.google.android.gms.internal.consent_sdk.u2bcu1427) ((u1427u2bcu2d1) consentComponent.ˆיʾ).zzb();
        com.google.android.gms.internal.consent_sdk.u2beu2e1u2c0.ʳˋˑ();
        com.google.android.gms.internal.consent_sdk.u2e1u2b9u2bd formLoadedListener = new com.google.android.gms.internal.consent_sdk.u2e1u2b9u2bd(activity, consentLoadListener);
        u2bbu1d54u2b3 formFailedListener = new u2bbu1d54u2b3(consentLoadListener, 2);
        com.google.android.gms.internal.consent_sdk.u2beu2e1u2c0.ʳˋˑ();
        com.google.android.gms.internal.consent_sdk.u1427u2cau2c6 formInfo = (com.google.android.gms.internal.consent_sdk.u1427u2cau2c6) formManager.ʾˁʴ.get();
        // With no form info available, the failure listener gets an error built with code 3 and
        // the message given, and loading stops.
        if (formInfo == null) {
            formFailedListener.ʳˋˑ(new com.google.android.gms.internal.consent_sdk.u2c0u2bdu2c6(3, "No available form can be built.").ʳˋˑ());
            return;
        }
        // The form is assembled from the component's providers, with the web view provider shared
        // by the bridge holder and the form provider.
        com.google.android.gms.internal.consent_sdk.u2bbu2cfu1d54 formFactory = (com.google.android.gms.internal.consent_sdk.u2bbu2cfu1d54) formManager.ʳˋˑ.zzb();
        com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf formComponent = formFactory.ᐧʻˁ;
        u2bbu1d54u2b3 applicationProvider = (u2bbu1d54u2b3) formComponent.ʲʴʾ;
        u1427u2bcu2d1 webViewProvider = u1427u2bcu2d1.ʳˋˑ(new u2bbu1d54u2b3(applicationProvider, 4));
        u2bbu1d54u2b3 formInfoProvider = new u2bbu1d54u2b3(formInfo, 8);
        u2bbu1d54u2b3 delegateProvider = new u2bbu1d54u2b3(7);
        u2bbu1d54u2b3 applicationProvider2 = (u2bbu1d54u2b3) formComponent.ʲʴʾ;
        u1427u2bcu2d1 handlerProvider = (u1427u2bcu2d1) formComponent.ˊʾˌ;
        com.google.android.gms.internal.consent_sdk.u1d54u2c8u2c9 executorProvider = (com.google.android.gms.internal.consent_sdk.u1d54u2c8u2c9) formComponent.ʽˇʾ;
        u1427u2bcu2d1 backgroundProvider = (u1427u2bcu2d1) formComponent.ʾˁʴ;
        u2beu1427u2ce.u2c1u2cbu2bc bridgeProvider = new u2beu1427u2ce.u2c1u2cbu2bc(applicationProvider2, webViewProvider, handlerProvider, executorProvider, delegateProvider, backgroundProvider);
        com.google.android.gms.internal.consent_sdk.u2e1u2b9u2bd bridgeHolder = new com.google.android.gms.internal.consent_sdk.u2e1u2b9u2bd(webViewProvider, bridgeProvider);
        u1427u2bcu2d1 consentProvider = (u1427u2bcu2d1) formComponent.ᵔʻˏ;
        u1427u2bcu2d1 loaderProvider = (u1427u2bcu2d1) formComponent.ʲˇʴ;
        u1427u2bcu2d1 formProvider = u1427u2bcu2d1.ʳˋˑ(new androidx.appcompat.widget.u2cfu2c9u1427(applicationProvider2, consentProvider, webViewProvider, backgroundProvider, formInfoProvider, bridgeHolder, loaderProvider));
        // The delegate provider accepts its target only once; a second assignment throws
        // IllegalStateException.
        if (delegateProvider.ᵔיʾ != null) {
            throw new IllegalStateException();
        }
        delegateProvider.ᵔיʾ = formProvider;
        com.google.android.gms.internal.consent_sdk.u2c9u1d54u2ce consentForm = (com.google.android.gms.internal.consent_sdk.u2c9u1d54u2ce) delegateProvider.zzb();
        // The form's ʿʲʴ flag is set before loading, and the loaded and failed listeners receive
        // the outcome of ʲʴʾ.
        consentForm.ʿʲʴ = true;
        consentForm.ʲʴʾ(formLoadedListener, formFailedListener);
    }

    /**
     * Forwards a command and its extras from the given controller to the session's ˏˆˉ handler,
     * passing null as the second argument.
     */
    @Override
    public void ʾˁʴ(u2bcu2b9u2c7 controller) {
        u1d54u2e1u2bf session = (u1d54u2e1u2bf) this.ᵔיʾ;
        u2b2u2c6 command = (u2b2u2c6) this.ˡˏˎ;
        Bundle bundle = (Bundle) this.ˌˇˑ;
        session.ˏˆˉ.ʽˀˏ(controller, null, command, bundle);
    }

    /**
     * Builds one entry per track of the group for the track selector, each carrying the group
     * index, the track's support value from iArr and both strings.
     */
    @Override
    public com.google.common.collect.ImmutableList ˊʾˌ(int i, androidx.media3.common.TrackGroup trackGroup, int[] iArr) {
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters setParameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.ᵔיʾ;
        String str = (String) this.ˡˏˎ;
        String str2 = (String) this.ˌˇˑ;
        com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
        // iArr must have at least trackGroup.length entries; a group with no tracks returns an
        // empty list.
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            builder.add(new u2bcu2cbu2b9.u2c1u2cbu2bc(i, trackGroup, i2, setParameters, iArr[i2], str, str2));
        }
        // The built list is immutable, so callers cannot add or remove entries.
        return builder.build();
    }
}
