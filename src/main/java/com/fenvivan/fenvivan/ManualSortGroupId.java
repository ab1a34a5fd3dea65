package com.fenvivan.fenvivan;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import app.ui2.ManualSortGroupIdBuilder;

/**
 * Key of a group's manual channel order: playlist id, group name and group type, stored as JSON.
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class ManualSortGroupId {
    private final long playlistId;
    @NonNull
    private final String playlistGroupName;
    private final int playlistGroupType;

    public static ManualSortGroupIdBuilder builder() {
        return new ManualSortGroupIdBuilder();
    }

    public static String $default$playlistGroupName() {
        return "";
    }
}
