package com.fenvivan.fenvivan;

import lombok.Data;

import app.ui2.VideoResumeBuilder;

/**
 * Where a video was left: progress in milliseconds, duration in seconds.
 */
@Data
public class VideoResume {
    private final long progress;
    private final int duration;

    public static VideoResumeBuilder builder() {
        return new VideoResumeBuilder();
    }
}
