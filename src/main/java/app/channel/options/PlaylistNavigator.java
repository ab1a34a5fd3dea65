/*
 * Host callbacks the channel options actions use: program guide and title.
 */
package app.channel.options;

import com.fenvivan.fenvivan.channel.Channel;

public interface PlaylistNavigator {
    void openProgramGuide(final Channel channel);

    void updateTitle(final String s, final String s2);
}
