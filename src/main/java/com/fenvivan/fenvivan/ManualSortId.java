/*
 * Value key of five strings identifying a channel within a playlist's group for manual sorting.
 * Lombok generates getters, equals/hashCode and toString over all five fields, and an all-args
 * constructor that throws NullPointerException for any null argument.
 */
package com.fenvivan.fenvivan;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import app.ui2.ManualSortIdBuilder;

/**
 * Composite id to compare objects
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class ManualSortId {
    @NonNull
    private final String playlistSource;
    @NonNull
    private final String channelName;
    @NonNull
    private final String channelSource;
    @NonNull
    private final String groupName;
    @NonNull
    private final String playlistGroupName;

    /**
     * Creates a fresh ManualSortIdBuilder for assembling an id field by field.
     */
    public static ManualSortIdBuilder builder() {
        return new ManualSortIdBuilder();
    }

    /**
     * Each of these returns the empty-string default for its field, a non-null value the
     * constructor accepts.
     */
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

    public static String $default$playlistGroupName() {
        return "";
    }
}
