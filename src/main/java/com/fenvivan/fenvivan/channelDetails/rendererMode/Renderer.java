/*
 * Immutable value holding a nullable rendererId and four required strings; Lombok generates the
 * accessors, equals, hashCode, toString and a constructor that throws NullPointerException when
 * any of the four string arguments is null.
 */
package com.fenvivan.fenvivan.channelDetails.rendererMode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NonNull;

import app.renderer.RendererBuilder;

@Data
@AllArgsConstructor
public class Renderer {

    private final Integer rendererId;

    @NonNull
    private final String playlistSource;

    @NonNull
    private final String channelName;

    @NonNull
    private final String channelSource;

    @NonNull
    private final String groupName;

    public static RendererBuilder builder() {
        return new RendererBuilder();
    }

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
}
