package com.fenvivan.fenvivan.database.typeConverters;

import java.util.List;

/**
 * The name the global search uses for the group-names column converter; the conversion is
 * StringListConverter's.
 */
public final class GroupNamesConverter {

    public static List<String> fromString(String value) {
        return StringListConverter.toList(value);
    }
}
