package com.fenvivan.fenvivan.m3u;

import lombok.Data;

@Data
public class XCVodStream {

    @JsonName.NameAlias("name")
    private final String name;

    @JsonName.NameAlias("stream_id")
    private final int streamId;

    @JsonName.NameAlias("stream_type")
    private final String streamType;

    /**
     * Bound to stream_icon, not image; keep the alias when renaming the field.
     */
    @JsonName.NameAlias("stream_icon")
    private final String image;

    @JsonName.NameAlias("category_id")
    private final String categoryId;

    @JsonName.NameAlias("container_extension")
    private final String containerExtension;

    @JsonName.NameAlias("added")
    private final String added;

    @JsonName.NameAlias("rating_5based")
    private final float rating5Based;

    @JsonName.NameAlias("rating")
    private final String rating;

}
