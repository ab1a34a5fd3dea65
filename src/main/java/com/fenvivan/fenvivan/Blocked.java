/*
 * Holds one blocked entry as an immutable value: a required playlist source plus optional channel
 * name, channel source and group name, with Lombok @Data generating accessors, equality and the
 * constructor.
 */
package com.fenvivan.fenvivan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

import app.ui2.BlockedBuilder;

@Data
public class Blocked {
    /**
     * Gson stores these fields under one-letter JSON keys, so renaming a Java field leaves saved
     * JSON readable.
     */
    @NonNull
    @SerializedName("p")
    private final String playlistSource;
    @Nullable
    @SerializedName("n")
    private final String channelName;
    @Nullable
    @SerializedName("s")
    private final String channelSource;
    @Nullable
    @SerializedName("g")
    private final String groupName;

    // Default value of playlistSource
    public static String $default$playlistSource() {
        return "";
    }

    public static BlockedBuilder builder() {
        return new BlockedBuilder();
    }
}
