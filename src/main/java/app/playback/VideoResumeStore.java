/*
 * Persists playback resume points per source URL as VideoResume JSON in an MMKV store. saveResume
 * writes or clears an entry, and getResume reads it back, falling back to a VideoResume with
 * builder defaults when nothing usable is stored.
 */
package app.playback;

import android.text.TextUtils;

import com.fenvivan.fenvivan.VideoResume;
import com.tencent.mmkv.MMKV;

import app.ui2.VideoResumeBuilder;
import app.ui2.MmkvStore;

public abstract class VideoResumeStore extends MmkvStore {

    public static final int NO_VALUE = 0;

    /**
     * Never returns null: an empty URL or a missing or unparsable entry yields the builder's
     * default progress and duration.
     */
    public static VideoResume getResume(String src_url) {

        VideoResume value = null;

        if (!TextUtils.isEmpty(src_url)) {

            String json = videoResumeStore.decodeString(src_url, null);

            value = (VideoResume) MmkvStore.getSerializer().fromJson(json, VideoResume.class);
        }

        if (value != null) {
            return value;
        }

        VideoResumeBuilder defaults = VideoResume.builder();

        return new VideoResume(defaults.progress, defaults.duration);
    }

    public static void saveResume(int duration, long progress, String src_url) {

        if (!TextUtils.isEmpty(src_url)) {

            MMKV store = videoResumeStore;

            if (progress > NO_VALUE) {

                // check minimum progress to save
                if (progress >= 45 * 1000) {

                    VideoResumeBuilder builder = VideoResume.builder();

                    builder.progress = progress;

                    builder.duration = duration;

                    String json = MmkvStore.getSerializer().toJson(new VideoResume(progress, duration), VideoResume.class);

                    store.encode(src_url, json);
                }
            }
            else {
                // Zero or negative progress deletes the saved entry for the URL.
                store.removeValueForKey(src_url);
            }
        }
    }

    /** Stores a resume position (saveResume), under the name the resume prompt's "start over" uses. */
    public static void savePosition(int duration, long progress, String src_url) {
        saveResume(duration, progress, src_url);
    }
}
