/*
 * Plain mutable holder for a channel's title, stream and logo URLs, and sort order.
 */
package app.channel.build;

public final class ChannelInfoHolder {
        public String title;
        public String url;
        public String logoUrl;
        public int sortOrder;
}
