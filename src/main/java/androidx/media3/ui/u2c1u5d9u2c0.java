package androidx.media3.ui;

import java.util.Comparator;
import java.util.regex.Matcher;

import app.track.MediaTrack;
import app.track.TrackSelectionDialog;
import cache.KeyReference;

/**
 * Merged comparator (R8). Kinds 6-8 order the track picker's rows: 6 video tracks by the first number
 * of their label (the height), highest first; 7 (subtitles) and 8 (audio) by label. Kind 22 orders
 * WebVTT cue entries by start; kinds 0 and 1 are Firestore's reference orderings (0 by key then id,
 * 1 by id then key), whose stand-in types are in stubs/.
 */
public class u2c1u5d9u2c0 implements Comparator<Object> {
    public final int kind;

    public u2c1u5d9u2c0(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 6) {
            return Long.compare(leadingNumber(((MediaTrack) b).trackName), leadingNumber(((MediaTrack) a).trackName));
        }
        if (kind == 7 || kind == 8) {
            return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(((MediaTrack) a).trackName), String.valueOf(((MediaTrack) b).trackName));
        }
        if (kind == 22) {
            return Long.compare(((cuelist.CueEntry) a).start, ((cuelist.CueEntry) b).start);
        }
        KeyReference x = (KeyReference) a;
        KeyReference y = (KeyReference) b;
        int byKey = x.key.compareTo(y.key);
        int byId = Integer.compare(x.id, y.id);
        if (kind == 0) {
            return byKey != 0 ? byKey : byId;
        }
        return byId != 0 ? byId : byKey;
    }

    private static long leadingNumber(String label) {
        Matcher matcher = TrackSelectionDialog.numberPattern.matcher(String.valueOf(label));
        try {
            return matcher.find() ? Long.parseLong(matcher.group(1)) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
