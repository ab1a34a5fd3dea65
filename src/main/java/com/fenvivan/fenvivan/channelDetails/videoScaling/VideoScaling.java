package com.fenvivan.fenvivan.channelDetails.videoScaling;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Builder
@Data
@AllArgsConstructor
public class VideoScaling {

    /**
     * Unset text fields default to an empty string; passing null, via builder or constructor,
     * throws NullPointerException.
     */
    @NonNull
    private final @Builder.Default String playlistSource = "";

    @NonNull
    private final @Builder.Default String channelName = "";

    @NonNull
    private final @Builder.Default String channelSource = "";

    @NonNull
    private final @Builder.Default String groupName = "";

    /**
     * Left unset on the builder, these are 0 and false.
     */
    private final int deviceOrientation;
    private final boolean isFullscreen;

}
