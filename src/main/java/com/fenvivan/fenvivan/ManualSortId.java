package com.fenvivan.fenvivan;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * Composite id to compare objects
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@Builder
public class ManualSortId {
    @NonNull
    @Builder.Default
    private final String playlistSource = "";
    @NonNull
    @Builder.Default
    private final String channelName = "";
    @NonNull
    @Builder.Default
    private final String channelSource = "";
    @NonNull
    @Builder.Default
    private final String groupName = "";
    @NonNull
    @Builder.Default
    private final String playlistGroupName = "";
}
