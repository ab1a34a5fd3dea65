package com.fenvivan.fenvivan.m3u;

import lombok.Data;

@Data
public class XCSeries {

    @JsonName.NameAlias("name")
    private final String name;

    @JsonName.NameAlias("series_id")
    private final int seriesId;

    @JsonName.NameAlias("cover")
    private final String cover;

    @JsonName.NameAlias("last_modified")
    private final String lastModified;

    @JsonName.NameAlias("rating_5based")
    private final float rating5Based;

    @JsonName.NameAlias("rating")
    private final String rating;

    @JsonName.NameAlias("category_id")
    private final String categoryId;

}
