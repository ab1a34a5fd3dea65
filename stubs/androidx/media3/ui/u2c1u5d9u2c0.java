// Stand-in for an R8-merged comparator class (its role here: Firestore's reference orderings, kind 0 by key then
// id, kind 1 by id then key).
package androidx.media3.ui;

import cache.KeyReference;
import java.util.Comparator;

public class u2c1u5d9u2c0 implements Comparator<Object> {
    public final int kind;

    public u2c1u5d9u2c0(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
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
}
