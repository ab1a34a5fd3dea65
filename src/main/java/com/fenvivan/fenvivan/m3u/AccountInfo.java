/*
 * Gson-mapped pair of the server_info and user_info JSON objects; Lombok supplies the getters,
 * equals/hashCode and an all-fields constructor.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class AccountInfo {
    @SerializedName("server_info")
    ServerInfo serverInfo;

    @SerializedName("user_info")
    UserInfo userInfo;

    @Override
    public String toString() {
        // The label printed is XCInfo, not the class name.
        return "XCInfo(serverInfo=" + getServerInfo() + ", userInfo=" + getUserInfo() + ")";
    }
}
