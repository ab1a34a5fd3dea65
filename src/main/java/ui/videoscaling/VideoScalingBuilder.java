/*
 * Collects the fields of a VideoScaling one call at a time and creates it in build. Each string
 * setter rejects null and records in a matching $set flag that a value was given, so build can
 * tell an unset field from a set one and fill unset strings from VideoScaling's $default$ methods.
 * Orientation and fullscreen have no flag and simply keep whatever was last stored.
 */
package ui.videoscaling;

import com.fenvivan.fenvivan.channelDetails.videoScaling.VideoScaling;

public final class VideoScalingBuilder {
    
    public String playlistSource$value;
    public boolean playlistSource$set;
    
    public String channelName$value;
    public boolean channelName$set;
    
    public String channelSource$value;
    public boolean channelSource$set;
    
    public String groupName$value;
    public boolean groupName$set;
    
    /**
     * Unlike the strings, these two fall back to Java's field defaults, 0 and false, rather than
     * to VideoScaling's defaults.
     */
    public int deviceOrientation;
    public boolean fullscreen;
    
    public VideoScalingBuilder setPlaylistSource(String playlistSource) {
        // The null check happens before any field changes, so a rejected call leaves the builder
        // as it was.
        if(playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        }
        this.playlistSource$value = playlistSource;
        this.playlistSource$set = true;
        return this;
    }
    
    public VideoScalingBuilder setChannelName(String channelName) {
        if(channelName == null) {
            throw new NullPointerException("channelName is marked non-null but is null");
        }
        this.channelName$value = channelName;
        this.channelName$set = true;
        return this;
    }
    
    public VideoScalingBuilder setChannelSource(String channelSource) {
        if(channelSource == null) {
            throw new NullPointerException("channelSource is marked non-null but is null");
        }
        this.channelSource$value = channelSource;
        this.channelSource$set = true;
        return this;
    }

    public VideoScalingBuilder groupName(String groupName) {
        if (groupName == null) {
            throw new NullPointerException("groupName is marked non-null but is null");
        }
        this.groupName$value = groupName;
        this.groupName$set = true;
        return this;
    }

    public VideoScalingBuilder deviceOrientation(int deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
        return this;
    }

    public VideoScalingBuilder fullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }
    
    /**
     * Reads the builder's current fields without clearing them, so calling build again after more
     * setters yields a new VideoScaling that also reflects those changes.
     */
    public VideoScaling build() {
        // Fields never set take VideoScaling's $default$ values.
        String playlistSource$value = this.playlistSource$value;
        if(!this.playlistSource$set) {
            playlistSource$value = VideoScaling.$default$playlistSource();
        }
        String channelName$value = this.channelName$value;
        if(!this.channelName$set) {
            channelName$value = VideoScaling.$default$channelName();
        }
        String channelSource$value = this.channelSource$value;
        if(!this.channelSource$set) {
            channelSource$value = VideoScaling.$default$channelSource();
        }
        String groupName$value = this.groupName$value;
        if(!this.groupName$set) {
            groupName$value = VideoScaling.$default$groupName();
        }
        // Arguments go to the constructor in this fixed order: playlist source, channel name,
        // channel source, group name, orientation, fullscreen.
        return new VideoScaling(playlistSource$value, channelName$value, channelSource$value, groupName$value, deviceOrientation, fullscreen);
    }
    
    @Override
    public String toString() {
        // Prints the raw stored values, so a string never set appears as null here even though
        // build would substitute its default.
        return "VideoScaling.VideoScalingBuilder(playlistSource$value=" + playlistSource$value +
                ", channelName$value=" + channelName$value + ", channelSource$value=" +
                channelSource$value + ", groupName$value=" + groupName$value +
                ", deviceOrientation=" + deviceOrientation + ", isFullscreen=" + fullscreen
                +")";
    }
}
