package com.fenvivan.fenvivan.m3u;

// The value accessor M3UItem's equals, hashCode and toString go through: the field's own value.
final class StringUtil {
    static final class Values {
        static String of(String value) {
            return value;
        }
    }
}
