// Stand-in for the Huawei Mobile Services SDK (not served by any registry): its services are unavailable.
package com.huawei.hms.account.sdk.entity;

import java.util.HashSet;
import java.util.Set;

public class SignInOptions {
    private final Set<String> scopes = new HashSet<>();

    public Set<String> getScopes() {
        return scopes;
    }

    public static class Builder {
        public Builder requestAccessToken() {
            return this;
        }

        public Builder requestCountryCode() {
            return this;
        }

        public Builder requestUid() {
            return this;
        }

        public SignInOptions build() {
            return new SignInOptions();
        }
    }
}
