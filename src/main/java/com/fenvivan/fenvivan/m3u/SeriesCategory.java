package com.fenvivan.fenvivan.m3u;

import lombok.Data;

@Data
public class SeriesCategory {
    @JsonMapping.NameAlias("category_id")
    private final String id;

    @JsonMapping.NameAlias("category_name")
    private final String name;

    @Override
    public String toString() {
        // Prints an XC prefix rather than the class name.
        return "XCSeriesCategory(id=" + getId() + ", name=" + getName() + ")";
    }
}
