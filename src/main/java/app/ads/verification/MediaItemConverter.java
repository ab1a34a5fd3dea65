/*
 * Converts media items between androidx.media3 `MediaItem` objects and Cast `MediaQueueItem`
 * objects. The round trip carries the item's URI, id, MIME type and DRM settings as JSON under a
 * "mediaItem" key, and copies metadata fields one by one. The same class also provides a DRM
 * session manager that rejects every protected format, a stack-frame compactor, a marshaller for
 * subtitle cues, a binder request to the App Set service and a session-spec factory. The `kind`
 * value given at construction selects what `getFlagValue` and `toString` return. No other member
 * reads `kind`, and no member keeps other state.
 */
package app.ads.verification;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.media3.session.u2ccu2d1u1d54;

import com.google.android.gms.appset.zza;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.ads.u2cau2bcu2ce;
import com.google.android.gms.internal.measurement.u2b2u2c6;
import com.google.android.gms.internal.measurement.u2b2u2c7u2b9;
import com.google.android.gms.internal.measurement.u2b2u2e1;
import com.google.android.gms.internal.measurement.u2bcu1d54u2c9;
import com.google.android.gms.internal.measurement.u2beu2ceu2bd;
import com.google.android.gms.internal.measurement.u2bfu2b4u2d1;
import com.google.android.gms.internal.measurement.u2c8u1427u2bb;
import com.google.android.gms.internal.measurement.u2c8u2c6u2ca;
import com.google.android.gms.internal.measurement.u2d1u2bcu2c9;
import com.google.android.gms.internal.measurement.u2d1u2cau2b9;
import com.google.android.gms.internal.measurement.u5d9u2b2u2b3;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.ValueSupplier;

import com.google.common.collect.ImmutableMap;
import androidx.media3.common.text.Cue;

import androidx.media3.datasource.TransferListener;

import androidx.media3.common.MediaItem;

import app.glue.bridge.ListenerBridge;

import androidx.media3.common.C;
import mediaitem.DrmSettings;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import app.media.compat.CompatCallbacks;

import drm.PlaylistViewModel;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import androidx.media3.extractor.SeekMap;
import extractor.AppPrefs;
import extractor.PlaylistAdapter;

public final class MediaItemConverter implements settings.SettingsHook, transform.SpecTransform, timing.TimeSource, PlaylistViewModel, handlers.TaskHandler, com.google.android.gms.common.api.internal.u2beu2bbu2b3, conversion.ItemConverter, trimming.TrimStrategy, AppPrefs, providers.ProviderFactory, services.ServiceHook, lifecycle.LifecycleHook, ValueSupplier, kotlin.coroutines.CoroutineContext.Key {
    /**
     * Each constant's kind matches a case in getFlagValue: 24 to 28 hit their own cases, and 29
     * falls through to the default branch.
     */
    public static final MediaItemConverter BOOLEAN_FLAG_ONE = new MediaItemConverter(24);
    public static final MediaItemConverter BOOLEAN_FLAG_TWO = new MediaItemConverter(25);
    public static final MediaItemConverter STRING_FLAG_ONE = new MediaItemConverter(26);
    public static final MediaItemConverter STRING_FLAG_TWO = new MediaItemConverter(27);
    public static final MediaItemConverter INT_FLAG_ONE = new MediaItemConverter(28);
    public static final MediaItemConverter INT_FLAG_TWO = new MediaItemConverter(29);

    /* Selects what the switch-based members of this shared instance return. */
    public final int kind;

    @Override
    public int getCryptoType(Format format) {
        // Returns 1 when the format carries DRM init data and 0 for clear content; acquireSession
        // tests the same field to decide between null and an error session.
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public void release() {
    }

    @Override
    public long elapsedRealtime() {
        // Time since boot, including deep sleep, so the value keeps increasing even if the user
        // changes the wall clock.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public Object getFlagValue() {
        // Cases 24 and 25 return Booleans, 26 and 27 return Strings, and 28 and the default return
        // Integers, so callers must cast according to the instance's kind.
        switch (this.kind) {
            case 24:
                u2b2u2c6 flag = (u2b2u2c6) u2b2u2c7u2b9.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
                // The Boolean is unboxed and then boxed again, so the value returned is always
                // Boolean.TRUE or Boolean.FALSE.
                boolean booleanValue = ((Boolean) u2d1u2cau2b9.ʳˋˑ.get()).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 25:
                u2bcu1d54u2c9 flag2 = (u2bcu1d54u2c9) u2c8u2c6u2ca.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
                boolean booleanValue2 = ((Boolean) u5d9u2b2u2b3.ʳˋˑ.get()).booleanValue();
                return Boolean.valueOf(booleanValue2);
            case 26:
                List list = app.analytics.FlagList.ITEMS;
                u2b2u2e1.ᵔיʾ.get();
                // Returns the comma-separated string stored under this key, with
                // "gclid,gbraid,gad_campaignid" passed as its default.
                Object obj = u2beu2ceu2bd.ʳˋˑ.ˏˆˉ(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
                return (String) obj;
            case 27:
                List list2 = app.analytics.FlagList.ITEMS;
                u2bfu2b4u2d1 flag3 = (u2bfu2b4u2d1) u2d1u2bcu2c9.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
                String str2 = (String) u2c8u1427u2bb.ʲʴʾ.get();
                return str2;
            case 28:
                List list3 = app.analytics.FlagList.ITEMS;
                u2b2u2e1.ᵔיʾ.get();
                // The long is narrowed with an int cast, which keeps only the low 32 bits; the
                // default of 50000 fits unchanged.
                long longValue = ((Long) u2beu2ceu2bd.ʳˋˑ.ˊʾˌ(72, 50000L, "measurement.upload.max_public_events_per_day").get()).longValue();
                return Integer.valueOf((int) longValue);
            default:
                List list4 = app.analytics.FlagList.ITEMS;
                u2b2u2e1.ᵔיʾ.get();
                // Same path as case 28, but with its own key and a default of 100000.
                long longValue2 = ((Long) u2beu2ceu2bd.ʳˋˑ.ˊʾˌ(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue();
                return Integer.valueOf((int) longValue2);
        }
    }

    @Override
    public settings.SessionSpec createSessionSpecFromJson(CompatCallbacks compatCallbacks, JSONObject jSONObject) {
        // The JSON argument is not read; every call gets a fresh default spec that expires one
        // hour after the call.
        return createDefaultSessionSpec(compatCallbacks);
    }

    @Override
    public void setPlayer(Looper looper, androidx.media3.exoplayer.analytics.PlayerId playerId) {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public PlaylistAdapter track(int i, int i2) {
        // The extractor-output methods throw, so this object must never be handed to an extractor
        // as its output.
        throw new UnsupportedOperationException();
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean supportsDrm() {
        // Claims DRM support so that protected formats reach acquireSession, which then fails them
        // with an error session instead of the player rejecting them earlier.
        return true;
    }

    @Override
    public DrmSessionManager.DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
        // The EMPTY reference has nothing to release, so preacquiring does no work for any format.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    @Override
    public String toString() {
        // Only kinds 4, 19 and 20 have fixed names; every other kind falls back to
        // Object.toString.
        switch (this.kind) {
            case 4:
                return "CompositionErrorContext";
            case 19:
                return "RectangleShape";
            case 20:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    /**
     * Flags and names come from the switches above, so a kind outside those cases gets the default
     * flag branch and the default name.
     */
    public MediaItemConverter(int i) {
        this.kind = i;
    }

    public MediaItemConverter(app.bridge2.AppSetOptions options) {
        // The options argument is not read; instances built this way always have kind 9.
        this.kind = 9;
    }

    @Override
    public providers.Provider createDrmSessionManager(u2ccu2d1u1d54 holder) {
        // The holder's fields are cast to Context, String and TransferListener in that order; a
        // holder whose fields hold other types fails here with a ClassCastException.
        return new playback.ContextBoundProvider((Context) holder.ˡˏˎ, (String) holder.ˌˇˑ, (TransferListener) holder.ʴˡˎ, holder.ᵔיʾ);
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
        // Clear content needs no session, and returning null tells the player to play it without
        // one.
        if (format.drmInitData == null) {
            return null;
        }
        // Every protected format gets a session already in the error state, with reason
        // REASON_UNSUPPORTED_SCHEME and error code 6001, so playback of it fails when the player
        // checks the session.
        return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001));
    }

    /* Copies a repeated run of frames at most up to ten times and drops further repetitions. */
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTraceElementArr) {
        // Maps each frame to the index where it was last seen as the start of a step, which gives
        // the length of a candidate repeated block.
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[stackTraceElementArr.length];
        int i = 0;
        // Counts how many copies of the current block have been written, including its first
        // occurrence.
        int i2 = 1;
        int i3 = 0;
        while (i < stackTraceElementArr.length) {
            StackTraceElement stackTraceElement = stackTraceElementArr[i];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            int last = i;
            repeat:
            {
                if (num != null) {
                    int previous = num.intValue();
                    // The distance back to the earlier occurrence is taken as the block length;
                    // for A,B,A,B the second A gives length 2.
                    int length = i - previous;
                    // A block that would run past the end of the array cannot repeat in full, so
                    // the frame is copied singly.
                    if (i + length <= stackTraceElementArr.length) {
                        int i6 = 0;
                        while (true) {
                            if (i6 >= length) {
                                // Example: a single frame repeated 12 times is written for indexes
                                // 0 to 9, when the counter reaches 10, and the copies at indexes
                                // 10 and 11 are skipped, giving 10 frames.
                                if (i2 < 10) {
                                    System.arraycopy(stackTraceElementArr, i, stackTraceElementArr2, i3, length);
                                    i3 += length;
                                    i2++;
                                }
                                // Whether or not the block was written, the scan jumps past the
                                // whole block so that its frames are not examined one by one.
                                last = i + length - 1;
                                break repeat;
                            }
                            if (!stackTraceElementArr[previous + i6].equals(stackTraceElementArr[i + i6])) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // Reached for a new frame, a block that does not match, or a block that would
                // overrun the array; the single frame is kept and the repeat counter starts again.
                stackTraceElementArr2[i3] = stackTraceElementArr[i];
                i3++;
                i2 = 1;
            }
            // Only the frame at the start of each step is recorded, so frames inside skipped
            // blocks do not update the map.
            hashMap.put(stackTraceElement, Integer.valueOf(i));
            i = last + 1;
        }
        StackTraceElement[] stackTraceElementArr3 = new StackTraceElement[i3];
        System.arraycopy(stackTraceElementArr2, 0, stackTraceElementArr3, 0, i3);
        // When nothing was dropped, the input array itself is returned rather than the trimmed
        // copy.
        if (i3 < stackTraceElementArr.length) {
            return stackTraceElementArr3;
        }
        return stackTraceElementArr;
    }

    /**
     * Produces the DRM JSON stored under "exoPlayerConfig" by toMediaQueueItem, or null when there
     * is no local configuration, no DRM configuration, or the scheme is not one of the two named
     * below.
     */
    public static JSONObject getDrmConfigurationJson(MediaItem mediaItem) throws JSONException {
        MediaItem.LocalConfiguration properties = mediaItem.localConfiguration;
        MediaItem.DrmConfiguration drmSettings = properties != null ? properties.drmConfiguration : null;
        if (drmSettings == null) {
            return null;
        }
        UUID uuid = drmSettings.scheme;
        // Example: C.WIDEVINE_UUID gives "widevine"; a ClearKey UUID gives null, and the method
        // returns null.
        String str = C.WIDEVINE_UUID.equals(uuid) ? "widevine" : C.PLAYREADY_UUID.equals(uuid) ? "playready" : null;
        if (str == null) {
            return null;
        }
        ImmutableMap headers = drmSettings.licenseRequestHeaders;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("withCredentials", false);
        jSONObject.put("protectionSystem", str);
        Uri licenseUri = drmSettings.licenseUri;
        // "licenseUrl" is added only when a license URI is set, and "headers" only when there are
        // headers, so both keys can be missing.
        if (licenseUri != null) {
            jSONObject.put("licenseUrl", licenseUri);
        }
        if (!headers.isEmpty()) {
            jSONObject.put("headers", new JSONObject(headers));
        }
        return jSONObject;
    }

    /**
     * Reads the object written under "drmConfiguration" by toMediaItemJson and sets it on the
     * builder. A missing "uuid" or "requestHeaders" throws JSONException, and a string that is not
     * a UUID throws IllegalArgumentException.
     */
    public static void populateDrmConfiguration(JSONObject jSONObject, MediaItem.Builder builder) throws JSONException {
        String string = jSONObject.getString("uuid");
        MediaItem.DrmConfiguration.Builder playlist = new MediaItem.DrmConfiguration.Builder(UUID.fromString(string));
        // optString with a null fallback returns null when the key is missing, which leaves the
        // license URI unset.
        String string2 = jSONObject.optString("licenseUri", null);
        playlist.setLicenseUri(string2 != null ? Uri.parse(string2) : null);
        // Every header value is read as a string, and the map replaces any headers already set on
        // the DRM builder.
        JSONObject jSONObject2 = jSONObject.getJSONObject("requestHeaders");
        HashMap map = new HashMap();
        Iterator<String> itKeys = jSONObject2.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            map.put(next, jSONObject2.getString(next));
        }
        playlist.setLicenseRequestHeaders(map);
        builder.setDrmConfiguration(playlist.build());
    }

    public static JSONObject toMediaItemJson(MediaItem mediaItem) throws JSONException {
        // Requires a local configuration; the getClass call throws NullPointerException for an
        // item that has no URI set.
        mediaItem.localConfiguration.getClass();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("mediaId", mediaItem.mediaId);
        jSONObject.put("title", mediaItem.mediaMetadata.title);
        MediaItem.LocalConfiguration properties = mediaItem.localConfiguration;
        // The keys written here are the ones toMediaItem reads back. mimeType is optional on the
        // reading side because put with a null value stores no key.
        jSONObject.put("uri", properties.uri.toString());
        jSONObject.put("mimeType", properties.mimeType);
        MediaItem.DrmConfiguration drmSettings = properties.drmConfiguration;
        if (drmSettings != null) {
            JSONObject jSONObject2 = new JSONObject();
            // The scheme UUID and license URI are put as objects; populateDrmConfiguration later
            // reads the UUID back with getString.
            jSONObject2.put("uuid", drmSettings.scheme);
            jSONObject2.put("licenseUri", drmSettings.licenseUri);
            jSONObject2.put("requestHeaders", new JSONObject(drmSettings.licenseRequestHeaders));
            jSONObject.put("drmConfiguration", jSONObject2);
        }
        return jSONObject;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Expects an App Set client and a TaskCompletionSource. The callback binder completes the
        // task, so this method returns as soon as the one-way request is written.
        try {
            app.media.compat.ServiceClient client = (app.bridge2.AppSetClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            app.bridge2.AppSetServiceProxy service = (app.bridge2.AppSetServiceProxy) client.getService();
            Parcel parcelObtain = Parcel.obtain();
            // The interface token must come first, because the remote side checks it before
            // reading the request.
            parcelObtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            zza request = new zza(null, null);
            int i = app.bridge2.AppSetParcels.MARKER;
            // A 1 written before the parcelable marks it as present; the request object follows.
            parcelObtain.writeInt(1);
            request.writeToParcel(parcelObtain, 0);
            parcelObtain.writeStrongBinder(new app.bridge2.AppSetCallback(0, taskCompletionSource));
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 makes a blocking call; readException then
                // rethrows any exception that the remote side wrote into the reply.
                service.remote.transact(1, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
                parcelObtain.recycle();
                parcelObtain2.recycle();
            } catch (Throwable th) {
                parcelObtain.recycle();
                parcelObtain2.recycle();
                throw th;
            }
        } catch (Throwable th2) {
            // Any failure, checked or not, leaves the method unchanged and undeclared.
            throw sneakyThrow(th2);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception is thrown without being declared.
     * The RuntimeException return type only lets callers write throw; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Serialises cues and a long into one marshalled Bundle. The cue list goes under key "c" and
     * the long under key "d", and a reader must use the same keys.
     */
    public static byte[] marshalArtworkBundle(long j, List<Cue> trackHelper) {
        ArrayList arrayList = new ArrayList(trackHelper.size());
        Iterator it = trackHelper.iterator();
        while (it.hasNext()) {
            Cue item = (Cue) it.next();
            Bundle itemBundle = item.toBundle();
            Bitmap bitmap = item.bitmap;
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // A bitmap cue's image is stored as PNG bytes, since a Bitmap cannot be flattened
                // with the rest of the Bundle here; PNG ignores the quality value 0. A failed
                // compression fails the state check.
                checks.Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                itemBundle.putByteArray(androidx.media3.common.text.CueInternals.bitmapBytesKey(), byteArrayOutputStream.toByteArray());
            }
            arrayList.add(itemBundle);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeBundle(bundle);
        // The Bundle is written into a pooled Parcel, and its raw bytes are copied out before the
        // parcel is recycled.
        byte[] bArrMarshall = parcelObtain.marshall();
        parcelObtain.recycle();
        return bArrMarshall;
    }

    @Override
    public MediaItem toMediaItem(MediaQueueItem mediaQueueItem) {
        // Requires MediaInfo; a queue item without it fails with NullPointerException.
        MediaInfo mediaInfo = mediaQueueItem.ᐧʻˁ;
        mediaInfo.getClass();
        androidx.media3.common.MediaMetadata.Builder metadataBuilder = new androidx.media3.common.MediaMetadata.Builder();
        MediaMetadata mediaMetadata2 = mediaInfo.ˌˇˑ;
        if (mediaMetadata2 != null) {
            BaseBundle bundle = mediaMetadata2.ᵔיʾ;
            List<WebImage> list = mediaMetadata2.ᐧʻˁ;
            // Each Cast metadata key is copied only when present, so fields the sender never set
            // stay unset rather than becoming null strings.
            if (bundle.containsKey("com.google.android.gms.cast.metadata.TITLE")) {
                metadataBuilder.setTitle(mediaMetadata2.getString("com.google.android.gms.cast.metadata.TITLE"));
            }
            if (bundle.containsKey("com.google.android.gms.cast.metadata.SUBTITLE")) {
                metadataBuilder.setSubtitle(mediaMetadata2.getString("com.google.android.gms.cast.metadata.SUBTITLE"));
            }
            if (bundle.containsKey("com.google.android.gms.cast.metadata.ARTIST")) {
                metadataBuilder.setArtist(mediaMetadata2.getString("com.google.android.gms.cast.metadata.ARTIST"));
            }
            if (bundle.containsKey("com.google.android.gms.cast.metadata.ALBUM_ARTIST")) {
                metadataBuilder.setAlbumArtist(mediaMetadata2.getString("com.google.android.gms.cast.metadata.ALBUM_ARTIST"));
            }
            if (bundle.containsKey("com.google.android.gms.cast.metadata.ALBUM_TITLE")) {
                metadataBuilder.setAlbumTitle(mediaMetadata2.getString("com.google.android.gms.cast.metadata.ALBUM_TITLE"));
            }
            // Only the first image becomes the artwork URI; any other images are dropped.
            if (!list.isEmpty()) {
                metadataBuilder.setArtworkUri(list.get(0).getUrl());
            }
            if (bundle.containsKey("com.google.android.gms.cast.metadata.COMPOSER")) {
                metadataBuilder.setComposer(mediaMetadata2.getString("com.google.android.gms.cast.metadata.COMPOSER"));
            }
            if (bundle.containsKey("com.google.android.gms.cast.metadata.DISC_NUMBER")) {
                com.google.android.gms.cast.MediaMetadata.ˏʽˀ(2, "com.google.android.gms.cast.metadata.DISC_NUMBER");
                // Disc and track numbers are read as ints straight from the underlying bundle.
                metadataBuilder.setDiscNumber(bundle.getInt("com.google.android.gms.cast.metadata.DISC_NUMBER"));
            }
            if (bundle.containsKey("com.google.android.gms.cast.metadata.TRACK_NUMBER")) {
                com.google.android.gms.cast.MediaMetadata.ˏʽˀ(2, "com.google.android.gms.cast.metadata.TRACK_NUMBER");
                metadataBuilder.setTrackNumber(bundle.getInt("com.google.android.gms.cast.metadata.TRACK_NUMBER"));
            }
        }
        // A MediaInfo without a JSON object fails here with NullPointerException before any
        // parsing starts.
        JSONObject jSONObject = mediaInfo.ˊˏᐧ;
        jSONObject.getClass();
        androidx.media3.common.MediaMetadata metadata = metadataBuilder.build();
        try {
            // The "mediaItem" object, with "uri" and "mediaId", is required; a Cast item that this
            // converter did not create fails here.
            JSONObject jSONObject2 = jSONObject.getJSONObject("mediaItem");
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(Uri.parse(jSONObject2.getString("uri")));
            String string = jSONObject2.getString("mediaId");
            string.getClass();
            builder.setMediaId(string);
            builder.setMediaMetadata(metadata);
            // MIME type and DRM settings are optional, matching the keys that toMediaItemJson may
            // leave out.
            if (jSONObject2.has("mimeType")) {
                builder.setMimeType(jSONObject2.getString("mimeType"));
            }
            if (jSONObject2.has("drmConfiguration")) {
                populateDrmConfiguration(jSONObject2.getJSONObject("drmConfiguration"), builder);
            }
            return builder.build();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public MediaQueueItem toMediaQueueItem(MediaItem mediaItem) {
        MediaItem.LocalConfiguration properties = mediaItem.localConfiguration;
        String str = mediaItem.mediaId;
        // Requires a local configuration; an item without a URI fails with NullPointerException.
        properties.getClass();
        Object obj = com.google.android.gms.cast.MediaMetadata.ˌˇˑ;
        androidx.media3.common.MediaMetadata metadata = mediaItem.mediaMetadata;
        Integer num = metadata.mediaType;
        // Starts at Cast type 3, which media types 1 and 4 keep. Type 2 maps to 5, types 7 and 8
        // map to 1, and type 9 maps to 2; any other or absent media type is resolved from the MIME
        // type below.
        int mediaType = 3;
        resolveType:
        {
            if (num != null) {
                int typeCode = num.intValue();
                if (typeCode == 1) {
                    break resolveType;
                }
                if (typeCode == 2) {
                    mediaType = 5;
                    break resolveType;
                }
                if (typeCode == 4) {
                    break resolveType;
                }
                if (typeCode == 7 || typeCode == 8) {
                    mediaType = 1;
                    break resolveType;
                }
                if (typeCode == 9) {
                    mediaType = 2;
                    break resolveType;
                }
            }
            // Example: with no media type and MIME type "audio/mpeg", the value stays 3; with
            // "video/mp4" it becomes 1.
            String str2 = properties != null ? properties.mimeType : null;
            if (str2 == null) {
                androidx.media3.common.util.Log.w("DefltMediaItemConverter", "Converting MediaItem with null MIME type and no media type. Assuming MEDIA_TYPE_MOVIE. Song metadata may not be rendered correctly by the default receiver.");
            }
            // isAudio returns false for null, so a null MIME type also gives 1, which is the
            // choice the warning above describes.
            if (!MimeTypes.isAudio(str2)) {
                mediaType = 1;
            }
        }
        com.google.android.gms.cast.MediaMetadata mediaMetadata = new com.google.android.gms.cast.MediaMetadata(mediaType);
        CharSequence charSequence = metadata.title;
        if (charSequence != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", charSequence.toString());
        }
        CharSequence charSequence2 = metadata.subtitle;
        if (charSequence2 != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", charSequence2.toString());
        }
        CharSequence charSequence3 = metadata.artist;
        if (charSequence3 != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.ARTIST", charSequence3.toString());
        }
        CharSequence charSequence4 = metadata.albumArtist;
        if (charSequence4 != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.ALBUM_ARTIST", charSequence4.toString());
        }
        CharSequence charSequence5 = metadata.albumTitle;
        if (charSequence5 != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", charSequence5.toString());
        }
        Uri uri = metadata.artworkUri;
        if (uri != null) {
            // The artwork URI is added with a width and height of 0.
            mediaMetadata.ᐧʻˁ.add(new WebImage(uri, 0, 0));
        }
        CharSequence charSequence6 = metadata.composer;
        if (charSequence6 != null) {
            mediaMetadata.putString("com.google.android.gms.cast.metadata.COMPOSER", charSequence6.toString());
        }
        Integer num2 = metadata.discNumber;
        BaseBundle bundle = mediaMetadata.ᵔיʾ;
        if (num2 != null) {
            int discNumber = num2.intValue();
            // Disc and track numbers are written to the underlying bundle as ints, which is where
            // toMediaItem reads them back.
            com.google.android.gms.cast.MediaMetadata.ˏʽˀ(2, "com.google.android.gms.cast.metadata.DISC_NUMBER");
            bundle.putInt("com.google.android.gms.cast.metadata.DISC_NUMBER", discNumber);
        }
        Integer num3 = metadata.trackNumber;
        if (num3 != null) {
            int trackNumber = num3.intValue();
            com.google.android.gms.cast.MediaMetadata.ˏʽˀ(2, "com.google.android.gms.cast.metadata.TRACK_NUMBER");
            bundle.putInt("com.google.android.gms.cast.metadata.TRACK_NUMBER", trackNumber);
        }
        String string = properties.uri.toString();
        // An empty media id is replaced by the URI string, so the Cast item always has a non-empty
        // content id.
        if (str.equals("")) {
            str = string;
        }
        String str3 = properties.mimeType;
        JSONObject jSONObject = new JSONObject();
        try {
            // The JSON carries the full MediaItem fields needed by toMediaItem; "exoPlayerConfig"
            // is added only for Widevine or PlayReady items.
            jSONObject.put("mediaItem", toMediaItemJson(mediaItem));
            JSONObject drmConfigurationJson = getDrmConfigurationJson(mediaItem);
            if (drmConfigurationJson != null) {
                jSONObject.put("exoPlayerConfig", drmConfigurationJson);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String string2 = jSONObject.toString();
        // The MIME type, metadata and JSON string go into the MediaInfo along with the URI string;
        // both -1 values are passed for the two long parameters.
        com.google.android.gms.cast.MediaInfo mediaInfo = new com.google.android.gms.cast.MediaInfo(str, 1, str3, mediaMetadata, -1L, null, null, string2, null, null, null, null, -1L, null, string, null, null);
        // The MediaInfo is wrapped and built into a queue item with no further settings.
        return new ListenerBridge(mediaInfo).build();
    }

    /**
     * Builds the spec used by createSessionSpecFromJson; every value except the expiry time is the
     * same on every call.
     */
    public static settings.SessionSpec createDefaultSessionSpec(CompatCallbacks callbacks) {
        // Expires one hour from now.
        return new settings.SessionSpec(System.currentTimeMillis() + 3600000, new sampling.SampleSpec((byte) 0, 8, 22), new u2cau2bcu2ce(true, false, false), 10.0d, 1.2d, 60);
    }
}
