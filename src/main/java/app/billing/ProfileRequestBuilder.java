package app.billing;

import app.common.MultiCallback;

public final class ProfileRequestBuilder {
    public String name;
    public boolean nameSet;
    public String uuid;
    public boolean uuidSet;

    @Override
    public final String toString() {
        return MultiCallback.buildString(new StringBuilder("")
                .append(this.name).append(""), this.uuid, "");
    }

}
