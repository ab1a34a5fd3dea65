/*
 * Collects the fields of a RecentlyWatched entry through chained setters and builds it. When
 * setPlaylistSource was never called, it uses RecentlyWatched's default playlist source.
 */
package app.ui2;

import com.fenvivan.fenvivan.RecentlyWatched;

public final class RecentlyWatchedBuilder {
   /**
    * Records whether playlistSource was set explicitly, so build() chooses the default by this
    * flag and not by the field's value.
    */
   public boolean playlistSourceSet;
   public String playlistSource;
   public String channelName;
   public String channelSource;
   public String groupName;

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RecentlyWatched.RecentlyWatchedBuilder(playlistSource$value=");
      builder.append(this.playlistSource);
      builder.append(", channelName=");
      builder.append(this.channelName);
      builder.append(", channelSource=");
      builder.append(this.channelSource);
      builder.append(", groupName=");
      builder.append(this.groupName);
      builder.append(")");
      return builder.toString();
   }

   public RecentlyWatchedBuilder setPlaylistSource(String playlistSource) {
      if (playlistSource == null) {
         // Only playlistSource rejects null; the other setters accept it and pass it to build()
         // unchanged.
         throw new NullPointerException("playlistSource is marked non-null but is null");
      } else {
         this.playlistSource = playlistSource;
         this.playlistSourceSet = true;
      }
      return this;
   }

   public RecentlyWatchedBuilder setChannelName(String channelName) {
      this.channelName = channelName;
      return this;
   }

   public RecentlyWatchedBuilder setChannelSource(String channelSource) {
      this.channelSource = channelSource;
      return this;
   }

   public RecentlyWatchedBuilder setGroupName(String groupName) {
      this.groupName = groupName;
      return this;
   }

   public RecentlyWatched build() {
      String source = this.playlistSource;
      // For example, a builder given only setChannelName("A") builds RecentlyWatched(default
      // source, "A", null, null).
      if (!this.playlistSourceSet) {
         source = RecentlyWatched.$default$playlistSource();
      }

      return new RecentlyWatched(source, this.channelName, this.channelSource, this.groupName);
   }
}
