package com.fenvivan.fenvivan.m3u;

import lombok.Data;
import lombok.EqualsAndHashCode;

import annotation.JsonName;

@EqualsAndHashCode
@Data
public class XCVodCategory {

    /**
     * Both fields are bound to the category JSON keys. The getters return them exactly as parsed,
     * without sanitizing.
     */
    @JsonName("category_id")
    private final String id;
    @JsonName("category_name")
    private final String name;

    public XCVodCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
