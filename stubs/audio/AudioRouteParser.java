// Stand-in for media3's audio-capabilities parsing as the copied receiver calls it: keeps the current result.
package audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import java.util.List;

public final class AudioRouteParser {
    private AudioRouteParser() {
    }

    public static List<?> parse(Context context, Intent intent, Object listener, AudioDeviceInfo device, List<?> current) {
        return current;
    }
}
