// Stand-in for a media3-session internal (a task run on a session for a controller's command), which no registry serves under this name.
package u2c7u2ccu2cb;

public interface u2bbu2cfu1d54 {
    Object ˊʾˌ(androidx.media3.session.u1d54u2c1u2bc session, androidx.media3.session.u2bcu2b9u2c7 controller, int sequenceNumber);
}
