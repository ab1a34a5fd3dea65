/*
 * Holds one live category that Gson reads from category_id and category_name. Lombok generates the
 * constructor, the getters, and equals and hashCode over both fields.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@AllArgsConstructor
@EqualsAndHashCode
public class LiveCategory {
    @Getter
    @SerializedName("category_id")
    private final String id;
    @Getter
    @SerializedName("category_name")
    private final String name;

    @Override
    public String toString() {
        return "XCLiveCategory(id=" + getId() + ", name=" + getName() + ")";
    }
}
