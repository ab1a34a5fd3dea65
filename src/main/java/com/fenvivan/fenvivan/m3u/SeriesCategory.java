/*
 * Series category read by Gson from category_id and category_name; @Data adds getters, equality
 * and a constructor taking both final fields.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SeriesCategory {
    @SerializedName("category_id")
    private final String id;

    @SerializedName("category_name")
    private final String name;

    @Override
    public String toString() {
        return "XCSeriesCategory(id=" + getId() + ", name=" + getName() + ")";
    }
}
