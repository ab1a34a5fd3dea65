// Stand-in for the FIDO2 API client (not served by any registry): its service binding.
package app.fidoclient;

public class Episode implements app.media.compat.ChannelActionCallback {
    public Object activityRef;

    @Override
    public Object getActivityRef() {
        return activityRef;
    }
}
