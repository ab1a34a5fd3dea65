/*
 * Data holder for a playlist's channel group. Lombok supplies accessors, equality and the
 * all-arguments constructor, GroupBuilder builds instances, and the name is sanitized whenever it
 * is read.
 */
package com.fenvivan.fenvivan.groups;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import app.util.DeviceUtils;

import app.groups.GroupBuilder;

@EqualsAndHashCode
@Data
@AllArgsConstructor
public class Group {

    private long id;
    private long playlistId;
    @NonNull
    @Builder.Default
    private String name = "";
    private int channelCount;
    private int type;

    public static GroupBuilder builder() {
        return new GroupBuilder();
    }

    /**
     * Name used when a builder never sets one, which keeps the non-null name rule.
     */
    public static String $default$name() {
        return "";
    }

    // A builder holding every field of this group, with the name marked set.
    public GroupBuilder toBuilder() {
        GroupBuilder builder = new GroupBuilder();
        builder.id = this.id;
        builder.playlistId = this.playlistId;
        builder.name = this.name;
        builder.nameSet = true;
        builder.channelCount = this.channelCount;
        builder.type = this.type;
        return builder;
    }

    @NonNull
    public String getName() {
        // Sanitizes on every read and leaves the stored field unchanged.
        return DeviceUtils.sanitizeText(name);
    }
}
