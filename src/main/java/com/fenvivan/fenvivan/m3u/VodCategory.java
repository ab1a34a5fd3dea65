/*
 * Gson model for a category entry. It maps the JSON keys category_id and category_name onto final
 * id and name fields that are read through getters.
 */
package com.fenvivan.fenvivan.m3u;

import lombok.Data;
import lombok.EqualsAndHashCode;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@Data
public class VodCategory {

    @SerializedName("category_id")
    private final String id;
    @SerializedName("category_name")
    private final String name;

    public VodCategory(String id, String name) {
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
