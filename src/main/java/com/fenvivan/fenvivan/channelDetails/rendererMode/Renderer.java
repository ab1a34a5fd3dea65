package com.fenvivan.fenvivan.channelDetails.rendererMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Builder
@Data
@AllArgsConstructor
public class Renderer {

    private final Integer rendererId;

    /**
     * Unset text fields default to an empty string; passing null throws NullPointerException.
     */
    @NonNull
    private final @Builder.Default String playlistSource = "";

    @NonNull
    private final @Builder.Default String channelName = "";

    @NonNull
    private final @Builder.Default String channelSource = "";

    @NonNull
    private final @Builder.Default String groupName = "";

}
