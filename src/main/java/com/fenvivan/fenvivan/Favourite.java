/*
 * Holds one favourite channel as an immutable value made of playlist source, channel name, channel
 * source and group name, all marked non-null. Lombok @Data generates accessors, equals and
 * hashCode over all four fields, so favourites with identical values compare equal.
 */
package com.fenvivan.fenvivan;

import androidx.annotation.NonNull;

import lombok.Data;

import app.ui2.FavouriteBuilder;

@Data
public class Favourite {
    @NonNull
    private final String playlistSource;
    @NonNull
    private final String channelName;
    @NonNull
    private final String channelSource;
    @NonNull
    private final String groupName;

    // Default values of the fields
    public static String $default$channelName() {
        return "";
    }

    public static String $default$channelSource() {
        return "";
    }

    public static String $default$groupName() {
        return "";
    }

    public static String $default$playlistSource() {
        return "";
    }

    public static FavouriteBuilder builder() {
        return new FavouriteBuilder();
    }
}
