/*
 * Account expiry read by Gson from exp_date and kept as the raw string; toString prints only that
 * field.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserInfo {

    @SerializedName("exp_date")
    private final String expiration;

    @Override
    public String toString() {
        return "XCUserInfo(expiration=" + getExpiration() + ")";
    }
}
