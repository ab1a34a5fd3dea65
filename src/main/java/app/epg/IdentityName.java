package app.epg;

import java.util.Objects;

/**
 * A stored (channel id, name) pair of channel_names; equal pairs compare equal, so a list of the
 * stored pairs can have the current ones removed from it.
 */
public final class IdentityName {
    public final long channelId;
    public final String name;

    public IdentityName(long channelId, String name) {
        this.channelId = channelId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentityName)) return false;
        IdentityName other = (IdentityName) o;
        return channelId == other.channelId && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, name);
    }
}
