/*
 * Implements many small callback interfaces in one class, and the int `code` picks the behaviour
 * in `toString` and `getFlagValue`. Most methods return fixed defaults, such as false, null, -1,
 * empty futures or no-op bodies. A few do real work: `getCookieManager` is guarded by the process
 * uid, `deleteCharsAroundCursor` is an emoji-aware delete, and `trimStackTrace` caps traces.
 * `toMediaItem` and `toCastQueueItem` convert between Cast queue items and Media3 items as a pair,
 * and `ˏʽˀ` adjusts connection commands for a few controller packages. The shared instances are
 * static and immutable, so they can be handed out as ready-made callbacks.
 */
package app.media.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.media3.session.u2b2u2c6;
import androidx.media3.session.u2bcu2b9u2c7;
import androidx.media3.session.u2bfu2ccu2b3;
import androidx.media3.session.u2c1u5d9u2c0;
import androidx.media3.session.u2cbu2bbu2e1;
import androidx.media3.session.u2ceu2c7u2b2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.apex.io.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.ads.u2b2u2c1u2d1;
import com.google.android.gms.internal.ads.u2c7u2bcu2be;
import com.google.android.gms.internal.ads.u2ceu2c6u2be;
import com.google.android.gms.internal.ads.u2cfu2c6u2bc;
import com.google.android.gms.internal.ads.u2d1u2b2;
import com.google.android.gms.internal.ads.zzclx;
import com.google.android.gms.internal.cast.u2b2u2cfu1427;
import com.google.android.gms.internal.measurement.u2b2u2e1;
import com.google.android.gms.internal.measurement.u2bbu2c8u2bf;
import com.google.android.gms.internal.measurement.u2beu2ceu2bd;
import com.google.android.gms.internal.measurement.u2bfu2b4u2d1;
import com.google.android.gms.internal.measurement.u2c1u2b2u2b4;
import com.google.android.gms.internal.measurement.u2c8u1427u2bb;
import com.google.android.gms.internal.measurement.u2cfu2c9u1427;
import com.google.android.gms.internal.measurement.u2d1u2bcu2c9;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.MediaItem;

import androidx.media3.common.MediaItemInternals;

import concurrent.ChainedFuture;
import concurrent.CompletedFuture;
import concurrent.FailedFuture;
import concurrent.FutureResults;

public class CompatCallbacks implements PeriodFactories.Factory, ComponentFactories.Factory, SubtitleDecoding.ParserFactory, BackgroundWork.Runner, StreamChecks.Stream, OggSeeking.Seeker, PeriodEntries.Listener, PreferenceSummaries.Provider, com.google.android.gms.common.api.internal.u2beu2bbu2b3, StackTraces.Trimmer, u2cbu2bbu2e1, 
QueueConverters.Converter, MeasurementFlags.FlagSource, MeasurementFlags.ValueSource {
    /**
     * Shared instances told apart only by `code`. In `getFlagValue`, codes 25 to 28 each read
     * their own flag, and every other code, including 4, 19, 24 and 29, falls through to the
     * real-time events limit.
     */
    public static final CompatCallbacks TYPE_4 = new CompatCallbacks(4);

    public static final CompatCallbacks TYPE_19 = new CompatCallbacks(19);

    public static final CompatCallbacks TYPE_24 = new CompatCallbacks(24);

    public static final CompatCallbacks TYPE_25 = new CompatCallbacks(25);

    public static final CompatCallbacks TYPE_26 = new CompatCallbacks(26);

    public static final CompatCallbacks TYPE_27 = new CompatCallbacks(27);

    public static final CompatCallbacks TYPE_28 = new CompatCallbacks(28);

    public static final CompatCallbacks TYPE_29 = new CompatCallbacks(29);
    public static CompatCallbacks currentInstance;

    public static CompatCallbacks defaultInstance;
    /**
     * Branch selector for `getFlagValue` and `toString`; it is fixed at construction.
     */
    public final int code;

    public CompatCallbacks(final int code) {
        this.code = code;
    }

    /**
     * Sets `code` to 2. The opt* accessors return defaults for missing keys instead of throwing,
     * so any JSON object is accepted, and none of the read values is kept.
     */
    public CompatCallbacks(JSONObject jSONObject) {
        this.code = 2;
        jSONObject.optString("billingPeriod");
        jSONObject.optString("priceCurrencyCode");
        jSONObject.optString("formattedPrice");
        jSONObject.optLong("priceAmountMicros");
        jSONObject.optInt("recurrenceMode");
        jSONObject.optInt("billingCycleCount");
    }

    public static CookieManager getCookieManager() {
        AdsRuntime.Services services = AdsRuntime.Services.INSTANCE;
        PlatformUtils.Compat compat = services.platformCompat;
        int myUid = android.os.Process.myUid();
        // Root and system processes get no cookie manager.
        if (myUid != 0 && myUid != 1000) {
            // A failure to get the instance is logged and reported under the
            // "ApiLevelUtil.getCookieManager" tag. Null is then returned, the same as for uid 0 or
            // 1000, so callers must handle null on both paths.
            try {
                return CookieManager.getInstance();
            } catch (Throwable th) {
                int i = PlatformUtils.Logging.LEVEL;
                AdsLog.Console.error("Failed to obtain CookieManager.", th);
                services.crashReporter.report("ApiLevelUtil.getCookieManager", th);
                return null;
            }
        }
        return null;
    }

    // Deletes len1 units before and len2 units after the cursor (code points when isCodePoints),
    // widened to whole emoji spans; only acts when there is an emoji span in the range.
    public static boolean deleteCharsAroundCursor(android.view.inputmethod.InputConnection inputConnection, Editable editable, int len1, int len2, boolean isCodePoints) {
        // A null editable or a negative length returns false without touching the text.
        if (editable != null && len1 >= 0 && len2 >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; a real selection or a missing cursor gives
            // false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }
            int end;
            if (isCodePoints) {
                // Walks left, counting whole code points. A plain char counts one. A low surrogate
                // must be preceded by a high one, and the pair counts one. For "a😀" with the
                // cursor at 3 and len1=1, index 2 (low) sets waitingForHigh, index 1 (high)
                // completes the pair, and selectionStart ends at 1.
                int remaining = Math.max(len1, 0);
                int textLength = editable.length();
                backward:
                {
                    if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                        invalidBackward:
                        while (true) {
                            boolean waitingForHigh = false;
                            while (true) {
                                if (remaining == 0) {
                                    break backward;
                                }
                                if (--selectionStart < 0) {
                                    // Running past the start of the text clamps to 0, unless it
                                    // stops between halves of a pair, which counts as invalid.
                                    if (waitingForHigh) {
                                        break invalidBackward;
                                    }
                                    selectionStart = 0;
                                    break backward;
                                }
                                char charAt = editable.charAt(selectionStart);
                                if (waitingForHigh) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break invalidBackward;
                                    }
                                    remaining--;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remaining--;
                                    continue;
                                }
                                if (Character.isHighSurrogate(charAt)) {
                                    break invalidBackward;
                                }
                                waitingForHigh = true;
                            }
                        }
                    }
                    // Reached only through invalidBackward, when a surrogate is unpaired; the -1
                    // makes the method return false.
                    selectionStart = -1;
                }
                // Mirrors the backward walk. A high surrogate advances and waits for its low half,
                // and running off the end leaves `end` at the text length. An unpaired surrogate
                // sets `end` to -1.
                int remainingForward = Math.max(len2, 0);
                end = editable.length();
                forward:
                {
                    if (selectionEnd >= 0 && end >= selectionEnd && remainingForward >= 0) {
                        invalidForward:
                        while (true) {
                            boolean waitingForLow = false;
                            while (true) {
                                if (remainingForward == 0) {
                                    end = selectionEnd;
                                    break forward;
                                }
                                if (selectionEnd >= end) {
                                    if (waitingForLow) {
                                        break invalidForward;
                                    }
                                    break forward;
                                }
                                char charAt2 = editable.charAt(selectionEnd);
                                if (waitingForLow) {
                                    if (!Character.isLowSurrogate(charAt2)) {
                                        break invalidForward;
                                    }
                                    remainingForward--;
                                    selectionEnd++;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt2)) {
                                    remainingForward--;
                                    selectionEnd++;
                                    continue;
                                }
                                if (Character.isLowSurrogate(charAt2)) {
                                    break invalidForward;
                                }
                                selectionEnd++;
                                waitingForLow = true;
                            }
                        }
                    }
                    end = -1;
                }
                if (selectionStart == -1 || end == -1) {
                    return false;
                }
            } else {
                // Here the lengths are UTF-16 units, clamped to the text. For example, a cursor at
                // 5 with len1=8 gives a start of 0.
                selectionStart = Math.max(selectionStart - len1, 0);
                end = Math.min(selectionEnd + len2, editable.length());
            }
            // Widens the range to cover every emoji span it touches, so no part of an emoji is
            // left behind. Without any span, nothing is deleted and false is returned.
            androidx.emoji2.text.EmojiSpan[] spans = editable.getSpans(selectionStart, end, androidx.emoji2.text.EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                for (androidx.emoji2.text.EmojiSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    selectionStart = Math.min(spanStart, selectionStart);
                    end = Math.max(spanEnd, end);
                }
                int max = Math.max(selectionStart, 0);
                int min = Math.min(end, editable.length());
                // The batch edit groups the deletion into a single edit on the input connection.
                inputConnection.beginBatchEdit();
                editable.delete(max, min);
                inputConnection.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // obj2 is the task to complete and obj is the connected client. Wrong types throw
        // ClassCastException.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ServiceClient client = (CastClients.Client) obj;
        CastClients.Feature feature = CastFeatures.Defaults.FEATURE;
        u2d1u2b2 service = (CastClients.Service) client.getService();
        ApiMetadata metadata = u2b2u2cfu1427.ʾˁʴ();
        Parcel parcel = service.ˊᐧ();
        // Writes the ApiMetadata into a parcel obtained from the service and passes it to the
        // service with the argument 1. The task then gets a null result at once, without waiting
        // for any reply.
        com.google.android.gms.internal.cast.u2ccu2b4u2be.ʲʴʾ(parcel, metadata);
        service.ʼˑˉ(parcel, 1);
        taskCompletionSource.setResult((Object) null);
    }

    @Override
    public OggSeeking.SeekIndex createSeekMap() {
        // The duration is one above Long.MIN_VALUE, the value Media3 uses for an unset time.
        return new OggSeeking.UnseekableIndex(-9223372036854775807L);
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    @Override
    public void maybeThrowError() {
    }

    public void onContextReady(Context context) {
    }

    @Override
    public void run() {
    }

    @Override
    public void startSeek(long j) {
    }

    @Override
    public String toString() {
        // Code 20 is the only one with a custom string. None of the shared instances uses 20, so
        // only an instance built directly with 20 prints "EmptyAction".
        int i = this.code;
        if (i != 20) {
            return super.toString();
        }
        return "EmptyAction";
    }

    @Override
    public Object getFlagValue() {
        int i = this.code;
        if (i != 25) {
            if (i != 26) {
                if (i != 27) {
                    if (i != 28) {
                        List list = MeasurementFlags.Registry.FLAGS;
                        u2b2u2e1.ᵔיʾ.get();
                        return (int) ((Long) u2beu2ceu2bd.ʳˋˑ.ˊʾˌ(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue();
                    }
                    List list2 = MeasurementFlags.Registry.FLAGS;
                    u2b2u2e1.ᵔיʾ.get();
                    return (int) ((Long) u2beu2ceu2bd.ʳˋˑ.ˊʾˌ(69, 1000L, "measurement.upload.max_error_events_per_day").get()).longValue();
                }
                List list3 = MeasurementFlags.Registry.FLAGS;
                u2bfu2b4u2d1 flagValues = (u2bfu2b4u2d1) u2d1u2bcu2c9.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
                return (String) u2c8u1427u2bb.ʳˋˑ.get();
            }
            List list4 = MeasurementFlags.Registry.FLAGS;
            u2b2u2e1.ᵔיʾ.get();
            return (Long) u2beu2ceu2bd.ʳˋˑ.ˊʾˌ(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
        }
        u2bbu2c8u2bf flags = (u2bbu2c8u2bf) u2c1u2b2u2b4.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
        boolean booleanValue = (Boolean) u2cfu2c9u1427.ʳˋˑ.get();
        return new Boolean(booleanValue);
    }

    @Override
    public PeriodFactories.Period createPeriod(PeriodEntries.Key key, PeriodEntries.Options options) {
        // Each call creates a new entry from the given key and options.
        return new PeriodEntries.Entry(key, options);
    }

    @Override
    public Object getAnalyticsConnector(Components.Container container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public PeriodFactories.Period createEmptyPeriod() {
        // Uses the default key with null options.
        return new PeriodEntries.Entry(PeriodEntries.Key.DEFAULT, null);
    }

    public int getDataNetworkCategory(Context context, TelephonyManager telephonyManager) {
        return 3;
    }

    @Override
    public int getCueReplacementBehavior(androidx.media3.common.Format format) {
        return 1;
    }

    /**
     * Reports no format as supported, which matches `create` throwing for every format. Callers
     * must check here first.
     */
    @Override
    public boolean supportsFormat(androidx.media3.common.Format format) {
        return false;
    }

    @Override
    public CompletedFuture ʽʾˡ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 controller, u2c0u2beu2e1.u2b4u2bbu2ca rating) {
        // Completes at once with a result built from -6, the same fixed value returned by `ˋˑᵔ`
        // and `ˏˆˉ`.
        return FutureResults.succeeded(new androidx.media3.session.u2bbu2c8u2bf(-6));
    }

    @Override
    public MediaItem toMediaItem(MediaQueueItem mediaQueueItem) {
        MediaInfo mediaInfo = mediaQueueItem.ᐧʻˁ;
        String str = null;
        if (mediaInfo != null) {
            str = mediaInfo.ˆʻˀ;
        }
        MediaItem.ClippingConfiguration.Builder clipBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.DrmConfiguration.Builder drmBuilder = MediaItemInternals.newDrmBuilder();
        List list = Collections.EMPTY_LIST;
        ImmutableList subtitles = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.EMPTY;
        Uri uri = str == null ? null : Uri.parse(str);
        // The DRM builder is freshly created, and checkArgument throws IllegalArgumentException if
        // a license URI is present without a scheme.
        boolean z2 = MediaItemInternals.licenseUri(drmBuilder) == null || MediaItemInternals.scheme(drmBuilder) != null;
        com.google.common.base.Preconditions.checkArgument(z2);
        // With no URI there is no local configuration at all. Otherwise the original queue item is
        // stored as the tag, which is what lets `toCastQueueItem` return it later. DRM settings
        // are attached only when a scheme is set.
        MediaItem.LocalConfiguration sourceConfig = uri != null ? MediaItemInternals.localConfiguration(uri, null, MediaItemInternals.scheme(drmBuilder) != null ? drmBuilder.build() : null, null, list, null, subtitles, mediaQueueItem, -9223372036854775807L) : null;
        return MediaItemInternals.mediaItem("", clipBuilder.buildClippingProperties(), sourceConfig, liveBuilder.build(), androidx.media3.common.MediaMetadata.EMPTY, requestInfo);
    }

    @Override
    public SubtitleDecoding.Parser create(androidx.media3.common.Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public ListenableFuture ʾˁʴ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 controller, List list) {
        return android.support.v4.media.u2cbu2b9u2bb.ʲʴʾ(list);
    }

    public u2b2u2c1u2d1 createAdsManager(zzclx client, u2cfu2c6u2bc options, boolean z, u2ceu2c6u2be callback) {
        u2b2u2c1u2d1 adsManager = new u2b2u2c1u2d1(client, options, z, callback);
        return adsManager;
    }

    @Override
    public long getDurationUs(OggSeeking.Input input) {
        return -1;
    }

    @Override
    public String resolveValue(String str, String str2) {
        return null;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast throws ClassCastException for any other preference type. A null or empty entry
        // shows the "not set" string resource instead of a blank summary.
        ListPreference listPreference = (ListPreference) preference;
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    @Override
    public ChainedFuture ˊʾˁ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 controller, List list, int i, long j) {
        // Reuses `ʾˁʴ` for the item list, then transforms that future's result with a u2c1u5d9u2c0
        // built from i and j.
        return FutureChains.Async.transform(ʾˁʴ(session, controller, list), new u2c1u5d9u2c0(i, j));
    }

    @Override
    public FailedFuture ˊʾˌ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 controller) {
        // Always fails, with UnsupportedOperationException.
        return FutureResults.failed(new UnsupportedOperationException());
    }

    // Keeps the first and the last 512 frames of an overly long trace.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // A trace of up to 1024 frames is returned as the same array, not a copy. For 1500 frames,
        // the result holds frames 0 to 511 followed by frames 988 to 1499.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    public void onActivityReady(Activity activity) {
    }

    @Override
    public CompletedFuture ˋˑᵔ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 controller, String str, u2c0u2beu2e1.u2b4u2bbu2ca rating) {
        return FutureResults.succeeded(new androidx.media3.session.u2bbu2c8u2bf(-6));
    }

    public Intent buildNotificationSettingsIntent(Activity activity) {
        // Opens the app's notification settings screen; the package name and uid are passed as
        // extras.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public int getVolumeStreamCode(AudioManager audioManager) {
        return 0;
    }

    @Override
    public androidx.media3.session.u2c1u2cfu2bc ˏʽˀ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 controller) {
        // The package name of the connecting controller decides whether the default connection
        // result is changed.
        String str = controller.ʳˋˑ.ʳˋˑ.ʳˋˑ;
        // System UI and TV controllers get adjusted player commands.
        if ("com.google.android.tv.axel".equals(str) || "android".equals(str) || "com.android.systemui".equals(str)) {
            // Session commands are kept as they are. The player commands are copied into a
            // builder, and command 1 is removed from the copy only.
            u2bfu2ccu2b3 sessionCommands = android.support.v4.media.u2cbu2b9u2bb.ʾˁʴ().ʳˋˑ;
            androidx.media3.common.Player.Commands playerCommands = (androidx.media3.common.Player.Commands) android.support.v4.media.u2cbu2b9u2bb.ʾˁʴ().ʲʴʾ;
            // Throws NullPointerException if the default result carries no player commands.
            Objects.requireNonNull(playerCommands);
            androidx.media3.common.Player.Commands.Builder builder = new androidx.media3.common.Player.Commands.Builder();
            builder.addAll(playerCommands);
            builder.remove(1);
            return new androidx.media3.session.u2c1u2cfu2bc(sessionCommands, builder.build(), null, null);
        }
        // Every other controller gets the default result unchanged.
        return android.support.v4.media.u2cbu2b9u2bb.ʾˁʴ();
    }

    @Override
    public CompletedFuture ˏˆˉ(u2ceu2c7u2b2 session, u2bcu2b9u2c7 controller, u2b2u2c6 command, Bundle bundle) {
        return FutureResults.succeeded(new androidx.media3.session.u2bbu2c8u2bf(-6));
    }

    @Override
    public MediaQueueItem toCastQueueItem(MediaItem playbackItem) {
        // Undoes `toMediaItem`. Both the local configuration and its tag must be non-null, or
        // NullPointerException is thrown. A tag that is not a MediaQueueItem throws
        // ClassCastException, so only items built by `toMediaItem` round-trip.
        Objects.requireNonNull(playbackItem.localConfiguration);
        playbackItem.localConfiguration.tag.getClass();
        Object tag = playbackItem.localConfiguration.tag;
        return (MediaQueueItem) tag;
    }

    @Override
    public long toTimestamp(long j) {
        // Identity mapping; the timestamp is returned unchanged.
        return j;
    }
}
