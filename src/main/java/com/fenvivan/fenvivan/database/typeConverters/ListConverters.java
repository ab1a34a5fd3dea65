package com.fenvivan.fenvivan.database.typeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter for playlists.selected_epgs: the list of EPG source ids is stored as one
 * JSON array, e.g. [3,7].
 */
public final class ListConverters {

    public static final Gson instance = new Gson();

    /**
     * A NULL or empty column gives an empty list.
     */
    public static List<Long> toList(String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }
        List<Long> list = instance.fromJson(value, new TypeToken<List<Long>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static String fromList(List<Long> list) {
        return instance.toJson(list);
    }
}
