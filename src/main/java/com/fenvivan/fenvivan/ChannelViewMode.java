/*
 * Immutable pair of playlist source and group name, whose generated constructor rejects null.
 */
package com.fenvivan.fenvivan;

import lombok.Data;
import lombok.NonNull;

@Data
public class ChannelViewMode {
    @NonNull
    private final String playlistSource;
    @NonNull
    private final String groupName;
}
