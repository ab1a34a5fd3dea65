/*
 * Collects the values for a Renderer and creates it in build. Each string setter rejects null with
 * a NullPointerException and records that its field was set. For every string field never set,
 * build takes Renderer's default, so a set value, even an empty one, wins over the default.
 * rendererId has no flag and is passed as it stands, null included.
 */
package app.renderer;

import com.fenvivan.fenvivan.channelDetails.rendererMode.Renderer;

public final class RendererBuilder {

    /**
     * Assigned directly, with no setter or flag; if it is left null, the adapter later resolves
     * the mode through AppSettings.
     */
    public Integer rendererId;
    public String channelName;
    /**
     * Set flags, not null checks, decide whether build uses a field or Renderer's default.
     */
    public boolean channelNameSet;
    public String playlistSource;
    public boolean playlistSourceSet;
    public String channelSource;
    public boolean channelSourceSet;
    public String groupName;
    public boolean groupNameSet;

    public final void setChannelName(String channelName) {
        if (channelName == null) {
            throw new NullPointerException("channelName is marked non-null but is null");
        } else {
            this.channelName = channelName;
            this.channelNameSet = true;
        }
    }

    public final void setPlaylistSource(String playlistSource) {
        if (playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        } else {
            this.playlistSource = playlistSource;
            this.playlistSourceSet = true;
        }
    }

    public final Renderer build() {
        String builtPlaylistSource = this.playlistSource;
        if (!this.playlistSourceSet) {
            builtPlaylistSource = Renderer.$default$playlistSource();
        }

        String builtChannelName = this.channelName;
        if (!this.channelNameSet) {
            builtChannelName = Renderer.$default$channelName();
        }

        String builtChannelSource = this.channelSource;
        if (!this.channelSourceSet) {
            builtChannelSource = Renderer.$default$channelSource();
        }

        String builtGroupName = this.groupName;
        if (!this.groupNameSet) {
            builtGroupName = Renderer.$default$groupName();
        }

        // The constructor order is id, playlist source, channel name, channel source, group name,
        // which differs from the field order above.
        return new Renderer(this.rendererId, builtPlaylistSource, builtChannelName, builtChannelSource, builtGroupName);
    }

    @Override
    public final String toString() {
        // Prints the raw fields, so unset ones appear as null rather than as the defaults build
        // would use.
        return "Renderer.RendererBuilder(rendererId=" + this.rendererId + ", playlistSource$value=" + this.playlistSource + ", channelName$value=" + this.channelName + ", channelSource$value=" + this.channelSource + ", groupName$value=" + this.groupName + ")";
    }

    public final void setChannelSource(String channelSource) {
        if (channelSource == null) {
            throw new NullPointerException("channelSource is marked non-null but is null");
        } else {
            this.channelSource = channelSource;
            this.channelSourceSet = true;
        }
    }

    public final void setGroupName(String groupName) {
        if (groupName == null) {
            throw new NullPointerException("groupName is marked non-null but is null");
        } else {
            this.groupName = groupName;
            this.groupNameSet = true;
        }
    }
}
