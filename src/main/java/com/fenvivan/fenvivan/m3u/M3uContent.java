package com.fenvivan.fenvivan.m3u;

/** One entry of a playlist as M3U text (see M3uLoader). */
public final class M3uContent {
    public final String text;

    public M3uContent(String text) {
        this.text = text;
    }
}
