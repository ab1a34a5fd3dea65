package com.fenvivan.fenvivan;

import androidx.annotation.NonNull;

import lombok.Data;

import app.ui2.BlockedGroupBuilder;

/**
 * A blocked group of one playlist; its JSON is the key of the blocked-groups store.
 */
@Data
public class BlockedGroup {
    @NonNull
    private final String playlistSource;
    @NonNull
    private final String groupName;
    private final int groupType;

    public static BlockedGroupBuilder builder() {
        return new BlockedGroupBuilder();
    }
}
