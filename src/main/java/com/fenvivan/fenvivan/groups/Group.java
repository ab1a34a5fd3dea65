package com.fenvivan.fenvivan.groups;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import app.util.DeviceUtils;

@EqualsAndHashCode
@Data
@AllArgsConstructor
@Builder(toBuilder = true)
public class Group {

    private long id;
    private long playlistId;
    @NonNull
    @Builder.Default
    private String name = "";
    private int channelCount;
    private int type;

    /**
     * The getter returns the sanitized name rather than the raw field, so callers never read the
     * unsanitized value through it.
     */
    @NonNull
    public String getName() {
        return DeviceUtils.sanitizeText(name);
    }
}
