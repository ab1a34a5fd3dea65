// Stand-in for the renamed token parse options of app.support.text.CoreHelpers.parseToken.
package tokens;

public enum ChannelActionListener {
    LAZY
}
