// Stand-in for the FIDO2 API client's interface (not served by any registry): gives its service binding.
package app.media.compat;

public interface ChannelActionCallback {
    Object getActivityRef();
}
