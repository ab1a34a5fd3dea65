package com.fenvivan.fenvivan.database.typeConverters;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter for channels.group_names_found_for_channel: the group names are stored as
 * one JSON array, e.g. ["News","Sport"].
 */
public final class StringListConverter {

    /**
     * A NULL or empty column gives an empty list.
     */
    public static List<String> toList(String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = ListConverters.instance.fromJson(value, new TypeToken<List<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    // Callers name the same conversion fromString.
    public static List<String> fromString(String value) {
        return toList(value);
    }

    public static String fromList(List<String> list) {
        return ListConverters.instance.toJson(list);
    }
}
