package androidx.transition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import app.util.DeviceUtils;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * R8-merged class; kind selects the role. Kind 15: the HTTP clients' authenticator, which answers
 * a 401 with the credentials written in the request URL (user:password@host) as Basic
 * authorization, once. Kind 16: the player's codec selector for the software renderer mode, which
 * offers only the software decoders of the default selector.
 */
public final class u2b2u2ccu2b9 implements Authenticator, MediaCodecSelector {

    public final int kind;

    public u2b2u2ccu2b9(int kind) {
        this.kind = kind;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request request = response.request();
        // Already tried with credentials, or none to try: give up.
        if (request.header("Authorization") != null) return null;
        String user = request.url().encodedUsername();
        if (user.isEmpty()) return null;
        String header = DeviceUtils.buildAuthHeader(user + ":" + request.url().encodedPassword());
        return request.newBuilder().header("Authorization", header).build();
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder,
            boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        List<MediaCodecInfo> software = new ArrayList<>();
        for (MediaCodecInfo info : MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)) {
            if (info.softwareOnly) software.add(info);
        }
        return software;
    }
}
