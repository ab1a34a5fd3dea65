// Stand-in for media3 RTSP's period update hook (media3 RTSP is not served by any registry).
package provision;

public interface InstanceProvider {
    void postStreamUpdate();
}
