package com.fenvivan.fenvivan.m3u;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class AccountInfo {
    /**
     * Fields have no setters, so only the all-args constructor or code in this package sets them.
     */
    @JsonMapping.NameAlias("server_info")
    ServerInfo serverInfo;

    @JsonMapping.NameAlias("user_info")
    UserInfo userInfo;

    @Override
    public String toString() {
        return "XCInfo(serverInfo=" + getServerInfo() + ", userInfo=" + getUserInfo() + ")";
    }
}
