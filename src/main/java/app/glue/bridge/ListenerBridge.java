/*
 * Routes callbacks from many unrelated libraries (rewarded ads, billing, cast, tasks, media
 * codecs, image loading, lists) into app objects through one class. Each instance holds only a
 * kind number and an untyped target. Most methods cast target to the one type they expect, so an
 * instance serves only the callbacks that match how it was built. The two callbacks shared by
 * several uses, onError and setStateListener, branch on kind: 13 means a CancelFragment and any
 * other kind a GroupsFragment. The remaining methods are helpers that work on the target:
 * RecyclerView position bookkeeping, ID3 tag peeking, settings parsing, disk snapshots, set
 * merging and cast queue item checks.
 */
package app.glue.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u2c9u2c7u2bc;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.u2bfu2b4u2d1;
import androidx.media3.session.u2cbu1d54u2c1;
import androidx.media3.session.u2ccu2d1u1d54;
import androidx.recyclerview.widget.RecyclerView;

import coil.memory.MemoryCache;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.apex.io.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.u1d54u2bbu2cb;
import com.google.android.gms.internal.ads.u2bfu2c0u2b4;
import com.google.android.gms.internal.ads.u2c7u2e1u2c9;
import com.google.android.gms.internal.ads.u2cbu2c0u2bd;
import com.google.android.gms.internal.ads.u2ccu2b9u2c8;
import com.google.android.gms.internal.cast.u2b9u2c9u2c0;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.fenvivan.fenvivan.utils.CustomRecyclerView;
import com.vungle.ads.nativead.NativeVideoListener;

import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.util.ObjectHolder;
import app.cast.CastRequestTracker;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import androidx.media3.common.Metadata;
import app.glue.adload.AdLoadCallback;
import app.glue.ads.AdRequestConfig;
import app.glue.artwork.ArtworkLoader;
import app.glue.artwork.BitmapCallback;
import app.glue.buffer.ChildTracker;
import androidx.media3.common.util.ParsableByteArray;
import app.glue.codec.CodecInputQueue;
import app.glue.collections.EmptySets;
import app.glue.component.ComponentState;
import app.glue.concurrent.BackgroundExecutors;
import app.glue.connection.ConnectionFailureListener;
import app.glue.disk.DiskLruStore;
import app.glue.disk.DiskSnapshot;
import app.glue.disk.StoreEntry;
import app.glue.disk.StoreSnapshot;
import app.glue.events.EventForwarder;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.MpegAudioUtil;
import app.glue.fallback.DefaultSettingsTransform;
import app.glue.flags.FlagRegistry;
import app.glue.holder.StateHolder;
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import app.glue.images.ArtworkConfig;
import app.glue.measure.MeasurementListener;
import app.glue.memory.CachedValue;
import app.glue.memory.StrongCache;
import app.glue.nativead.VungleNativeAdapter;
import app.glue.observe.CompletionCallback;
import app.glue.observe.SingleCallback;
import app.glue.reports.ReportController;
import app.glue.reports.ReportUploader;
import app.glue.sets.PersistentSet;
import app.glue.sets.SetIterator;
import app.glue.settings.Settings;
import app.glue.settings.SettingsTransform;
import app.glue.settingsjson.SettingsV3Transform;
import app.analytics.ValueSupplier;
import app.glue.tokens.TokenResults;
import app.glue.wrapper.StateWrapper;
import app.groups.GroupsFragment;
import app.listener.BaseViewHolder;
import androidx.recyclerview.widget.RecyclerAccess;
import app.listener.UpdateOp;
import app.media.compat.ErrorReporter;
import app.media.compat.RefreshCallbacks;
import io.reactivex.rxjava3.disposables.Disposable;
import app.support.text.CoreHelpers;
import app.updater.CancelFragment;

/**
 * Calling a method whose cast does not match the target's real type throws ClassCastException. A
 * null target makes most methods throw NullPointerException, so construction must pair the kind
 * with the right target.
 */
public final class ListenerBridge implements ValueSupplier, BitmapCallback, RefreshCallbacks, OnCompleteListener, CodecInputQueue, StrongCache, SingleCallback, RewardVideoListener, CompletionCallback, Continuation, NativeVideoListener, ConnectionFailureListener, SuccessContinuation {

    // Selects which branch the callbacks shared by several uses of this class take.
    public final int kind;
    /**
     * Set by the constructors and read by nearly every method. takeStream is the only method that
     * clears it.
     */
    public Object target;

    /**
     * Kind 20 with a 10-byte ParsableByteArray, the buffer that peekId3Tag reads. It starts at 10
     * bytes because an ID3 header is 10 bytes long, and peekId3Tag grows it to 20 when it needs
     * to.
     */
    public ListenerBridge() {
        this.kind = 20;
        this.target = new ParsableByteArray(10);
    }

    /**
     * Leaves target null. Only members that never read target are usable until something assigns
     * it.
     */
    public ListenerBridge(int i) {
        this.kind = i;
    }

    /**
     * The string argument is not stored. then(Object) reads the controller from the uploader kept
     * here.
     */
    public ListenerBridge(ReportUploader reportUploader, String atomicReference) {
        this.kind = 27;
        this.target = reportUploader;
    }

    /**
     * Only the toolbar is kept; the layout argument is not stored.
     */
    public ListenerBridge(LinearLayout linearLayout, Toolbar toolbar) {
        this.kind = 1;
        this.target = toolbar;
    }

    /**
     * Wraps the media in a new queue item whose three doubles are NaN, positive infinity and 0.0.
     * build() accepts those values: its start-time check skips NaN, infinity is not NaN, and 0.0
     * is neither NaN nor negative. A null media argument ends in IllegalArgumentException, so no
     * instance is created.
     */
    public ListenerBridge(MediaInfo mediaInfo) {
        this.kind = 28;
        MediaQueueItem mediaQueueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        if (mediaInfo == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        this.target = mediaQueueItem;
    }

    /**
     * Any JSONException from parsing the queue item propagates, so no instance is created on
     * malformed JSON.
     */
    public ListenerBridge(JSONObject jSONObject) throws JSONException {
        this.kind = 28;
        this.target = new MediaQueueItem(jSONObject);
    }

    public ListenerBridge(AppMeasurementSdk appMeasurementSdk, MeasurementListener listener) {
        this.kind = 11;
        this.target = listener;
        // Registration happens in the constructor, so the listener can receive measurement events
        // as soon as the instance exists, before any other call.
        appMeasurementSdk.ʳˋˑ(new EventForwarder(this, 1));
    }

    public ListenerBridge(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Both flags must be true for the load to move onto the background executor, and in that case
     * the method returns straight away. Otherwise the ad is requested on the calling thread with
     * the config's request. The context is passed to u2ccu2b9u2c8.ʳˋˑ before either flag is read.
     */
    public static void loadRewardedAd(Context context, AdRequestConfig adRequestConfig, AdLoadCallback adLoadCallback) {
        u2ccu2b9u2c8.ʳˋˑ(context);
        if (((Boolean) u2cbu2c0u2bd.ˏʽˀ.ʽʾˡ()).booleanValue()) {
            u2bfu2c0u2b4 flag = u2ccu2b9u2c8.ˉˏʾ;
            if (((Boolean) FlagRegistry.INSTANCE.reader.read(flag)).booleanValue()) {
                BackgroundExecutors.BACKGROUND.execute(new com.google.android.gms.ads.internal.overlay.u2beu2bbu2b3(24, context, adRequestConfig, adLoadCallback));
                return;
            }
        }
        new u1d54u2bbu2cb(0, context, adRequestConfig.request).ˏˆˉ(adLoadCallback);
    }

    /**
     * Each call wraps the holder's current state in a new StateWrapper, so callers get a fresh
     * wrapper every time and never a cached one.
     */
    @Override
    public Object get() {
        ComponentState componentState = (ComponentState) ((StateHolder) this.target).state;
        return new StateWrapper(componentState);
    }

    /**
     * Does nothing. The queue methods below pass each buffer to MediaCodec as soon as they are
     * called.
     */
    @Override
    public void flush() {
    }

    /**
     * Only a completed view grants the reward: the demo-premium expiry is stored, a toast is shown
     * and an analytics event is logged. ˡˏˎ is cleared whether or not the reward was earned.
     */
    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        u2c9u2c7u2bc playerCommand = (u2c9u2c7u2bc) this.target;
        if (rewardInfo.isCompleteView()) {
            NativeBridge.storeValue(DeviceUtils.demoPremiumExpiry());
            // ˌˇˑ must hold an Activity. It serves both as the toast's context and as the source
            // of the FirebaseAnalytics instance.
            Context context = (Activity) playerCommand.ˌˇˑ;
            DeviceUtils.showToast(context, 1, context.getString(R.string.support_us_demo_premium_granted));
            FirebaseAnalytics.getInstance((Activity) playerCommand.ˌˇˑ).ʳˋˑ("activate_rewarded_mintegral");
        }
        playerCommand.ˡˏˎ = null;
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {

    }

    /**
     * Kind 13 handles a CancelFragment. Every other kind falls to the default branch and treats
     * target as a GroupsFragment.
     */
    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            default :
                android.view.ViewGroup customRecyclerView;
                final GroupsFragment groupsFragment2;
                GroupsFragment.LOG.log(Level.WARNING, error.getMessage(), error);
                groupsFragment2 = (GroupsFragment) this.target;
                customRecyclerView = groupsFragment2.currentListView();
                // 262144 is ViewGroup.FOCUS_AFTER_DESCENDANTS: the list takes focus only when none
                // of its children want it.
                customRecyclerView.setDescendantFocusability(262144);
                Activity activity2 = groupsFragment2.mainActivity;
                // The loading overlay is hidden and the toast shown only while the hosting
                // activity exists and is not finishing. The warning has already been logged either
                // way.
                if (activity2 != null && !activity2.isFinishing()) {
                    ((ConstraintLayout) ((ObjectHolder) groupsFragment2.mainActivity.binding.loadingHolder).first).setVisibility(View.GONE);
                    DeviceUtils.showToast(groupsFragment2.mainActivity, 1, groupsFragment2.getString(R.string.error_something_went_wrong));
                }
                break;
            case 13 :
                Logger logger = CancelFragment.LOG;
                CancelFragment cancelFragment = (CancelFragment) this.target;
                // The progress view is hidden and the toast shown only while the fragment's UI is
                // available. Logging and closing the dialog still happen when it is not.
                if (cancelFragment.isUiAvailable()) {
                    ((ConstraintLayout) ((ObjectHolder) cancelFragment.binding).first).setVisibility(View.GONE);
                    DeviceUtils.showToast(cancelFragment.getActivity(), 1, cancelFragment.getString(R.string.error_something_went_wrong));
                }
                CancelFragment.LOG.log(Level.WARNING, error.getMessage(), error);
                cancelFragment.closeDialog(false, false);
                break;
        }
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {

    }

    /**
     * As in onAdClose, ˡˏˎ is cleared whatever the message.
     */
    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String str) {
        if (!TextUtils.isEmpty(str)) {

        }
        ((u2c9u2c7u2bc) this.target).ˡˏˎ = null;
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String str) {
        if (!TextUtils.isEmpty(str)) {

        }
        ((u2c9u2c7u2bc) this.target).ˡˏˎ = null;
        // As on a failed bid (bidding.BidLoadListener): the Huawei reward ad may stand in.
        if (((u2c9u2c7u2bc) this.target).ᵔיʾ) {
            ((u2c9u2c7u2bc) this.target).ᐧʻˁ = true;
        }
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {

    }

    /**
     * The Vungle video end is reported to the listener as a completed video.
     */
    @Override
    public void onVideoEnd() {
        ((VungleNativeAdapter) this.target).listener.onVideoComplete();
    }

    /**
     * A null settings result yields an already-completed task with a null result. Otherwise the
     * returned task completes once both sending the pending reports and waiting for data
     * collection to be enabled have finished. Tasks.whenAll fails if either of them fails.
     */
    @Override
    public Task then(Object result) {
        Settings settings = (Settings) result;
        ReportController controller = ((ReportUploader) this.target).controller;
        if (settings == null) {
            return Tasks.forResult(null);
        }
        return Tasks.whenAll(ReportController.sendPending(controller), controller.dataCollection.awaitEnabled(null, controller.executors.common));
    }

    /**
     * The downloaded file is handed to an installer. The progress view is hidden first. If the UI
     * is no longer available, the dialog is closed and nothing is installed.
     */
    @Override
    public void onSuccess(Object obj) {
        File file = (File) obj;
        CancelFragment cancelFragment = (CancelFragment) this.target;
        Logger logger = CancelFragment.LOG;
        if (cancelFragment.isUiAvailable()) {
            ((ConstraintLayout) ((ObjectHolder) cancelFragment.binding).first).setVisibility(View.GONE);
        }
        Logger logger2 = CancelFragment.LOG;
        if (!cancelFragment.isUiAvailable()) {
            cancelFragment.closeDialog(false, false);
            return;
        }
        try {
            // INSTALL_PACKAGE is tried first. VIEW is tried only when no activity handles it
            // (ActivityNotFoundException). Any other exception is just logged, without a fallback.
            cancelFragment.startInstall(file, "android.intent.action.INSTALL_PACKAGE");
        } catch (ActivityNotFoundException e) {
            logger2.log(Level.WARNING, e.getMessage(), e);
            try {
                cancelFragment.startInstall(file, "android.intent.action.VIEW");
            } catch (Exception e2) {
                CoreHelpers.logException(e2, logger2, Level.WARNING, e2);
            }
        } catch (Exception e) {
            CoreHelpers.logException(e, logger2, Level.WARNING, e);
        }
    }

    /**
     * The outcome of this task is reported to the tracker under the request name
     * "joinApplication".
     */
    @Override
    public void onComplete(Task task) {
        ((CastRequestTracker) ((u2b9u2c9u2c0) this.target).ˡˏˎ).onRequestComplete("joinApplication", task);
    }

    /**
     * A successful task's string becomes the token result. On failure the exception is reported
     * and the chain still continues, with the fixed token "NO_RECAPTCHA" in place of a real one.
     */
    @Override
    public Object then(Task task) {
        TokenResults tokenResults = (TokenResults) this.target;
        if (task.isSuccessful()) {
            return tokenResults.toResult((String) task.getResult());
        }
        Throwable exception = task.getException();
        ErrorReporter.report(exception);
        String s = "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.";
        return tokenResults.toResult("NO_RECAPTCHA");
    }

    /**
     * Only getClass is called, so mute changes are not forwarded. The call still throws if the
     * listener is null. onVideoUnmute behaves the same way.
     */
    @Override
    public void onVideoMute() {
        ((VungleNativeAdapter) this.target).listener.getClass();
    }

    @Override
    public void onVideoPause() {
        ((VungleNativeAdapter) this.target).listener.onVideoPause();
    }

    @Override
    public void onVideoPlay() {
        ((VungleNativeAdapter) this.target).listener.onVideoPlay();
    }

    @Override
    public void onVideoUnmute() {
        ((VungleNativeAdapter) this.target).listener.getClass();
    }

    /**
     * onReset, shutdown, start and setBlendMode do nothing in this class.
     */
    @Override
    public void onReset() {

    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public void setBlendMode(int blendMode) {
    }

    /**
     * A null bitmap is passed on as null. Otherwise a new bitmap is delivered whose height is the
     * width times 9/16, rounded by adding 0.5. The source is drawn unscaled and centred
     * vertically. Example 1600x1200: new height 900, top offset (900-1200)/2 = -150, so 150 px are
     * cut from the top and from the bottom. Example 1600x600: offset +150, so bands 150 px tall
     * stay empty above and below, transparent for ARGB_8888.
     */
    @Override
    public void onBitmap(Bitmap bitmap) {
        Bitmap bitmap2;
        ArtworkConfig artworkConfig = ArtworkLoader.config;
        if (bitmap == null) {
            bitmap2 = null;
        } else {
            // Letterboxes the bitmap into a 16:9 frame of the same width.
            int width = bitmap.getWidth();
            float f = width;
            int height = bitmap.getHeight();
            int i2 = (int) (((f * 9.0f) / 16.0f) + 0.5f);
            float f2 = (i2 - height) / 2.0f;
            RectF rectF = new RectF(0f, f2, f, height + f2);
            Bitmap.Config config = bitmap.getConfig();
            // A bitmap with a null config is copied as ARGB_8888.
            Bitmap createBitmap = Bitmap.createBitmap(width, i2, config != null ? config : Bitmap.Config.ARGB_8888);
            new Canvas(createBitmap).drawBitmap(bitmap, null, rectF, null);
            bitmap2 = createBitmap;
        }
        ((ArtworkLoader) this.target).deliverBitmap(bitmap2, 0);
    }

    /**
     * The billing response code is read from the result intent. It is sent with the intent's
     * extras, or a null bundle when there is no intent, to the result receiver if one is set. A
     * log line is written unless the result code is RESULT_OK (-1) and the response code is 0. The
     * activity is finished in every case.
     */
    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 v = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) obj;
        v.getClass();
        Intent intent = result.getData();
        int i2 = com.google.android.gms.internal.play_billing.u2c0u2c8u2e1.ˆיʾ(intent, "ProxyBillingActivityV2").ʳˋˑ;
        ResultReceiver resultReceiver = v.ˎˉᐧ;
        Bundle bundle = null;
        if (resultReceiver != null) {
            if (intent != null) {
                bundle = intent.getExtras();
            }
            resultReceiver.send(i2, bundle);
        }
        int i3 = result.getResultCode();
        if (i3 != -1 || i2 != 0) {
            com.google.android.gms.internal.play_billing.u2c0u2c8u2e1.ˏˆˉ("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i3 + " and billing's responseCode: " + i2);
        }
        v.finish();
    }

    /**
     * Kind 13 stores the listener in CancelFragment's disposableRef, so for that kind the listener
     * must be an AtomicReference or the cast throws. Every other kind stores it in
     * GroupsFragment.disposable.
     */
    @Override
    public void setStateListener(Disposable listener) {
        switch (this.kind) {
            case 13 :
                ((CancelFragment) this.target).disposableRef = (AtomicReference) listener;
                break;
            default:
                ((GroupsFragment) this.target).disposable = listener;
        }
    }

    // Completes the pending edit and returns a snapshot of the stored entry, if any.
    public DiskSnapshot fetchResult() {
        u2ccu2d1u1d54 editor = (u2ccu2d1u1d54) this.target;
        DiskLruStore store = (DiskLruStore) editor.ʴˡˎ;
        StoreSnapshot snapshot;
        // ʽˇʾ(true) and the lookup both run under the store's lock, so no other synchronized store
        // operation can run between them. The entry is looked up by the editor's key.
        synchronized (store) {
            editor.ʽˇʾ(true);
            snapshot = store.get(((StoreEntry) editor.ˡˏˎ).key);
        }
        // When the store has no snapshot for the key, the caller gets null rather than an empty
        // DiskSnapshot.
        return snapshot != null ? new DiskSnapshot(snapshot) : null;
    }

    // Peeks past leading ID3 tags, decoding the first one, until an audio frame header is found.
    public Metadata peekId3Tag(ExtractorInput extractorInput, FramePredicate framePredicate, int i) throws java.io.IOException {
        // i3 counts the bytes of the ID3 tags handled so far. On every return the peek position is
        // reset and moved forward by i3, so it ends just after the tags and never on a scanned
        // audio frame.
        ParsableByteArray buffer = (ParsableByteArray) this.target;
        Metadata metadata = null;
        int i3 = 0;
        while (true) {
            // i2 counts one-byte steps away from the start. i is the most steps allowed, so with i
            // = 0 only the first 10 bytes are checked.
            int i2 = 0;
            while (true) {
                // The window is the 10 bytes [i4, i4+10). Each step after the first peeks one new
                // byte at index end-1. Example: at i2 = 3 the window is [3,13) and the new byte
                // lands at index 12.
                int i4 = i2 % 10;
                int end = i4 + 10;
                // Every 10 steps, the 9 newest bytes (indexes 10 to 18) move to the front, so the
                // window wraps back to [0,10) and the next byte goes to index 9.
                if (i4 == 0 && i2 != 0) {
                    byte[] bArr = buffer.getData();
                    System.arraycopy(bArr, 10, bArr, 0, 9);
                }
                int length;
                if (i2 == 0) {
                    length = 10;
                } else {
                    length = 1;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    extractorInput.peekFully(buffer.getData(), end - length, length);
                } catch (EOFException e) {
                    extractorInput.resetPeekPosition();
                    extractorInput.advancePeekPosition(i3);
                    return metadata;
                }
                buffer.setPosition(i4);
                buffer.setLimit(end);
                if (buffer.bytesLeft() < 3) {
                    throw new IndexOutOfBoundsException("position=" + buffer.getPosition() + ", limit=" + buffer.limit());
                }
                int header = buffer.readUnsignedInt24();
                // The position goes back to the window start, so the synchsafe size and the
                // frame-size check below both read from the first byte of the window.
                int tagStart = buffer.getPosition() - 3; buffer.setPosition(tagStart);
                // "ID3" tag header
                if (header == 4801587) {
                    // Bytes 3 to 5 of an ID3v2 header hold version and flags. The 4 bytes after
                    // them give the frame size in 7-bit groups, for example 00 00 07 76 gives
                    // 7*128+118 = 1014.
                    buffer.skipBytes(6);
                    int framesLength = buffer.readSynchSafeInt();
                    int i6 = 10 + framesLength;
                    // Only the first tag is decoded, from its 10-byte header plus its peeked
                    // frames. Later tags are skipped with advancePeekPosition, and the metadata
                    // from the first one is kept.
                    if (metadata == null) {
                        byte[] bArr2 = new byte[i6];
                        System.arraycopy(buffer.getData(), tagStart, bArr2, 0, 10);
                        extractorInput.peekFully(bArr2, 10, framesLength);
                        metadata = new Id3Decoder(framePredicate).decode(bArr2, i6);
                    } else {
                        extractorInput.advancePeekPosition(framesLength);
                    }
                    // Example: frames of 1014 bytes make i3 grow by 1024. The break then restarts
                    // the scan with i2 = 0 on the 10 bytes that follow this tag.
                    i3 += i6;
                    break;
                }
                // getFrameSize returns -1 when the 4 bytes are not a valid MPEG audio frame
                // header. A valid header, or running out of steps, ends the scan with the return
                // below.
                if (MpegAudioUtil.getFrameSize(buffer.readInt()) == -1) {
                    if (i2 == 0) {
                        // Before the one-byte steps start, the buffer is grown to 20 bytes, keeping
                        // the peeked header, since they write up to index 18. The default
                        // constructor only allocates 10.
                        buffer.reset(Arrays.copyOf(buffer.getData(), Math.max(20, buffer.getData().length)));
                    }
                    if (++i2 <= i) {
                        continue;
                    }
                }
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(i3);
                return metadata;
            }
        }
    }

    /**
     * Always returns null, so lookups through this object miss, even for bitmaps handed over with
     * putBitmap.
     */
    @Override
    public CachedValue getMemoryValue(MemoryCache.Key key) {
        return null;
    }

    /**
     * Restores the list's focus order and hides the loading overlay if the activity is still
     * alive. It then turns off Xtream mode and reloads data in each fragment returned for the
     * parent fragment manager. Each of those fragments must be a GroupsFragment, or the cast
     * throws.
     */
    @Override
    public void refreshGroupFragments() {
        GroupsFragment groupsFragment = (GroupsFragment) this.target;
        groupsFragment.currentListView().setDescendantFocusability(262144);
        Activity activity = groupsFragment.mainActivity;
        if (activity != null && !activity.isFinishing()) {
            ((ConstraintLayout) ((ObjectHolder) groupsFragment.mainActivity.binding.loadingHolder).first).setVisibility(View.GONE);
        }
        for (Object fragment : u2cbu1d54u2c1.ʹˀᐧ(groupsFragment.getParentFragmentManager())) {
            GroupsFragment groupsFragment2 = (GroupsFragment) fragment;
            groupsFragment2.setXtreamMode(false);
            groupsFragment2.loadFragmentData(false, false);
        }
    }

    /**
     * The offset is always 0 and the crypto info passed is the wrapper's ʽˇʾ. The last argument
     * goes into MediaCodec's flags position.
     */
    @Override
    public void queueSecureInput(int index, u2c7u2e1u2c9 cryptoInfo, long presentationTimeUs, int keyId) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo.ʽˇʾ, presentationTimeUs, keyId);
    }

    /**
     * The offset is always 0, and flags moves to last place to match MediaCodec's argument order.
     */
    @Override
    public void queueInput(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void applyParameters(Bundle params) {
        ((MediaCodec) this.target).setParameters(params);
    }

    /**
     * The bitmap's allocation byte count is passed along with the key, bitmap and extras.
     */
    @Override
    public void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        ((u2bfu2b4u2d1) this.target).ˋˑᵔ(key, bitmap, extras, TokenResults.allocationByteCount(bitmap));
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((com.google.android.gms.common.api.u2cbu2b9u2bb) this.target).ʴʻʳ(result);
    }

    /**
     * Hands the stream over once: target is cleared, so a second call returns null.
     */
    public InputStream takeStream() {
        InputStream stream = (InputStream) this.target;
        this.target = null;

        return stream;
    }
    
    /**
     * Only settings_version 3 uses SettingsV3Transform. Any other version, for example 2, falls
     * back to DefaultSettingsTransform. A missing key makes getInt throw JSONException. target is
     * passed to the transform with the JSON.
     */
    public Settings parseSettings(JSONObject jsonObject) throws JSONException {
        SettingsTransform transform;
        int i = jsonObject.getInt("settings_version");
        if (i != 3) {
            String s = "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.";
            transform = new DefaultSettingsTransform(3);
        } else {
            transform = new SettingsV3Transform(4);
        }
        return transform.buildFromJson(this.target, jsonObject);
    }
    
    /**
     * Commands 1, 2, 4 and 8 map to add, remove, update and move; any other command is ignored.
     * For a move, positionStart is the source, itemCount is passed as the destination, and the
     * count moved is fixed at 1.
     */
    public void dispatchUpdate(UpdateOp updateOp) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int i = updateOp.cmd;
        if (i == 1) {
            recyclerView.getLayoutManager().onItemsAdded(recyclerView, updateOp.positionStart, updateOp.itemCount);
        } else if (i == 2) {
            recyclerView.getLayoutManager().onItemsRemoved(recyclerView, updateOp.positionStart, updateOp.itemCount);
        } else if (i == 4) {
            recyclerView.getLayoutManager().onItemsUpdated(recyclerView, updateOp.positionStart, updateOp.itemCount);
        } else if (i == 8) {
            recyclerView.getLayoutManager().onItemsMoved(recyclerView, updateOp.positionStart, updateOp.itemCount, 1);
        }
    }

    // Returns the attached, not removed holder at the position, or null when that holder is hidden.
    public BaseViewHolder findViewHolderForPosition(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = RecyclerAccess.children(recyclerView).getUnfilteredChildCount();
        BaseViewHolder found = null;
        // The scan covers every child, hidden ones included. A match that is not hidden stops the
        // loop. A hidden match is kept, but the scan goes on in case a visible holder for the same
        // position follows.
        for (int i3 = 0; i3 < childCount; i3++) {
            BaseViewHolder holder = RecyclerAccess.holder(RecyclerAccess.children(recyclerView).getUnfilteredChildAt(i3));
            if (holder != null && !holder.isRemoved() && holder.position == i) {
                ChildTracker childTracker = RecyclerAccess.children(recyclerView);
                View view = holder.itemView;
                if (!((ArrayList) childTracker.hiddenViews).contains(view)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        // If the only match found is hidden, the method returns null.
        if (found != null) {
            ChildTracker childTracker = RecyclerAccess.children(recyclerView);
            View view2 = found.itemView;
            if (!((ArrayList) childTracker.hiddenViews).contains(view2)) {
                return found;
            }
            if (RecyclerAccess.DEBUG) {
            }
        }
        return null;
    }


    /**
     * i is the first inserted position and i2 the number of items inserted. Example: inserting 3
     * at 5 moves attached holders at 4, 5 and 9 to 4, 8 and 12. Attached holders flagged
     * shouldIgnore keep their positions. Cached holders are shifted by the same rule, without the
     * shouldIgnore check.
     */
    public void offsetPositionRecordsForInsert(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = RecyclerAccess.children(recyclerView).getUnfilteredChildCount();
        int i4 = 0;
        while (i4 < childCount) {
            BaseViewHolder holder = RecyclerAccess.holder(RecyclerAccess.children(recyclerView).getUnfilteredChildAt(i4));
            if (holder != null && !holder.shouldIgnore() && holder.position >= i) {
                if (RecyclerAccess.DEBUG) {
                    String s = "offsetPositionRecordsForInsert attached child " + i4 + " holder " + holder + " now at position " + (holder.position + i2);
                }
                holder.offsetPosition(i2, false);
                RecyclerAccess.structureChanged(recyclerView);
            }
            i4++;
        }
        RecyclerView recycler = recyclerView;
        ArrayList arrayList = RecyclerAccess.cached(recycler);
        int size = arrayList.size();
        int i5 = 0;
        while (i5 < size) {
            BaseViewHolder holder2 = (BaseViewHolder) arrayList.get(i5);
            if (holder2 != null && holder2.position >= i) {
                if (RecyclerAccess.DEBUG) {
                    String s = "offsetPositionRecordsForInsert cached " + i5 + " holder " + holder2 + " now at position " + (holder2.position + i2);
                }
                holder2.offsetPosition(i2, false);
            }
            i5++;
        }
        // Layout is requested and items-added-or-removed recorded only after both the attached
        // holders and the cached holders are shifted.
        recyclerView.requestLayout();
        RecyclerAccess.itemsAddedOrRemoved(recyclerView);
    }

    /**
     * Affects positions in [i, i+i2); for example i = 3, i2 = 2 touches positions 3 and 4 only.
     * Unlike an insert, the positions themselves are not shifted here. Attached holders in range
     * get flags 2 and 1024 and their insets marked dirty. Cached ones get flag 2 and are recycled.
     */
    public void markRangeRemoved(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = RecyclerAccess.children(recyclerView).getUnfilteredChildCount();
        int i3 = i + i2;
        for (int i4 = 0; i4 < childCount; i4++) {
            View child = RecyclerAccess.children(recyclerView).getUnfilteredChildAt(i4);
            BaseViewHolder holder = RecyclerAccess.holder(child);
            if (holder != null && !holder.shouldIgnore() && holder.position >= i && holder.position < i3) {
                holder.addFlags(2);
                holder.addFlags(1024);
                RecyclerAccess.insetsDirty(child);
            }
        }
        RecyclerView recycler = recyclerView;
        ArrayList arrayList = RecyclerAccess.cached(recycler);
        // The cache list is walked from the end, so that if recycling removes an entry, the
        // indexes still to visit do not shift.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            BaseViewHolder holder2 = (BaseViewHolder) arrayList.get(size);
            if (holder2 != null && holder2.position >= i && holder2.position < i3) {
                holder2.addFlags(2);
                RecyclerAccess.recycleCachedViewAt(recycler, size);
            }
        }
        RecyclerAccess.itemsChanged(recyclerView);
    }

    /**
     * i is the source and i2 the destination. Holders in the closed range between them move one
     * step toward the gap, and the holder at the source jumps to the destination. Example 2→5: 2
     * becomes 5 and 3, 4, 5 become 2, 3, 4. Example 5→2: 5 becomes 2 and 2, 3, 4 become 3, 4, 5.
     */
    public void offsetPositionRecordsForMove(int i, int i2) {
        int i3;
        int i4;
        int i5;
        int i6;
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = RecyclerAccess.children(recyclerView).getUnfilteredChildCount();
        if (i < i2) {
            i3 = i2;
            i4 = i;
            i5 = -1;
        } else {
            i4 = i2;
            i3 = i;
            i5 = 1;
        }
        int i7 = 0;
        while (i7 < childCount) {
            BaseViewHolder holder = RecyclerAccess.holder(RecyclerAccess.children(recyclerView).getUnfilteredChildAt(i7));
            if (holder != null && (i6 = holder.position) >= i4 && i6 <= i3) {
                if (RecyclerAccess.DEBUG) {
                    String s = "offsetPositionRecordsForMove attached child " + i7 + " holder " + holder;
                }
                if (holder.position == i) {
                    holder.offsetPosition(i2 - i, false);
                } else {
                    holder.offsetPosition(i5, false);
                }
                RecyclerAccess.structureChanged(recyclerView);
            }
            i7++;
        }
        RecyclerView recycler = recyclerView;
        int i8;
        int i9;
        int i10;
        int i12;
        // The same range and step are worked out again for the cached holders. Neither loop checks
        // shouldIgnore.
        if (i < i2) {
            i8 = i;
            i9 = i2;
            i10 = -1;
        } else {
            i8 = i2;
            i9 = i;
            i10 = 1;
        }
        ArrayList arrayList = RecyclerAccess.cached(recycler);
        int size = arrayList.size();
        int i11 = 0;
        while (i11 < size) {
            BaseViewHolder holder2 = (BaseViewHolder) arrayList.get(i11);
            if (holder2 != null && (i12 = holder2.position) >= i8 && i12 <= i9) {
                if (holder2.position == i) {
                    holder2.offsetPosition(i2 - i, false);
                } else {
                    holder2.offsetPosition(i10, false);
                }
                if (RecyclerAccess.DEBUG) {
                    String s = "offsetPositionRecordsForMove cached child " + i11 + " holder " + holder2;
                }
            }
            i11++;
        }
        recyclerView.requestLayout();
        RecyclerAccess.itemsAddedOrRemoved(recyclerView);
    }

    // Merges the sets of all known parents of the id, unless the id has a fixed entry.
    public PersistentSet resolveSet(int i) {
        // Keys are autoboxed Integer ids. A fixed entry gives a one-element set of its value. An
        // id with no parents, or whose parents have no state, gives the empty set.
        DependencyTable table = ((com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf) this.target).ʽˇʾ();
        HashMap nodeStates = (HashMap) table.nodeStates;
        HashMap parentsById = (HashMap) table.parentsById;
        DependencyEntry entry = (DependencyEntry) ((HashMap) table.entriesById).get(i);
        PersistentSet result;
        if (entry != null && entry.fixed) {
            result = EmptySets.EMPTY.plus(entry.value);
        } else {
            result = EmptySets.EMPTY;
            if (parentsById.containsKey(i)) {
                for (DependencyNode node : (List<DependencyNode>) parentsById.get(i)) {
                    if (nodeStates.containsKey(node)) {
                        PersistentSet other = (PersistentSet) ((NodeState) nodeStates.get(node)).state.value;
                        // Iterate the smaller set and add into the larger one.
                        if (result.elements.size() >= other.elements.size()) {
                            PersistentSet swap = other;
                            other = result;
                            result = swap;
                        }
                        Iterator iterator = result.iterator();
                        while (true) {
                            SetIterator setIterator = (SetIterator) iterator;
                            if (!((Iterator) setIterator.delegate).hasNext()) {
                                break;
                            }
                            other = other.plus(setIterator.next());
                        }
                        result = other;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Checks that the item has media and a start time that is NaN or zero and above. The playback
     * duration must not be NaN, and the preload time must be neither NaN nor negative. It returns
     * the held item itself rather than a copy, and throws IllegalArgumentException at the first
     * check that fails.
     */
    public MediaQueueItem build() {
        MediaQueueItem mediaQueueItem = (MediaQueueItem) this.target;
        if (mediaQueueItem.ᐧʻˁ == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        if (!Double.isNaN(mediaQueueItem.ˌˇˑ) && mediaQueueItem.ˌˇˑ < 0.0d) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        }
        if (Double.isNaN(mediaQueueItem.ʴˡˎ)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        }
        if (Double.isNaN(mediaQueueItem.ᐧʿˡ) || mediaQueueItem.ᐧʿˡ < 0.0d) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }
        return mediaQueueItem;
    }
}
