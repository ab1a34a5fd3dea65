/*
 * Immutable value combining the same four required channel strings with a device orientation and a
 * fullscreen flag; Lombok generates the accessors, equals, hashCode, toString and a constructor
 * that throws NullPointerException for a null string.
 */
package com.fenvivan.fenvivan.channelDetails.videoScaling;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NonNull;

import ui.videoscaling.VideoScalingBuilder;

@Data
@AllArgsConstructor
public class VideoScaling {

    @NonNull
    private final String playlistSource;

    @NonNull
    private final String channelName;

    @NonNull
    private final String channelSource;

    @NonNull
    private final String groupName;

    private final int deviceOrientation;
    private final boolean isFullscreen;

    public static VideoScalingBuilder builder() {
        return new VideoScalingBuilder();
    }

    public static String $default$playlistSource() {
        return "";
    }

    public static String $default$channelName() {
        return "";
    }

    public static String $default$channelSource() {
        return "";
    }

    public static String $default$groupName() {
        return "";
    }
}
