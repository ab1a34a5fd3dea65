package com.fenvivan.fenvivan.groups;

import lombok.AllArgsConstructor;
import lombok.Data;

import app.groups.GroupNameBuilder;

/**
 * Key of a custom group name: playlist id, group name and group type, stored as JSON.
 */
@Data
@AllArgsConstructor
public class GroupName {
    private long playlistId;
    private String groupName;
    private int groupType;

    public static GroupNameBuilder builder() {
        return new GroupNameBuilder();
    }
}
