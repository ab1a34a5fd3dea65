// Stand-in for Firestore's document reference entry (Firestore is not served): a key and the target or batch id
// holding it, ordered by key then id (BY_KEY) or by id then key (BY_ID).
package cache;

import androidx.media3.ui.u2c1u5d9u2c0;
import keys.EntryKey;

public class KeyReference {
    public static final u2c1u5d9u2c0 BY_KEY = new u2c1u5d9u2c0(0);
    public static final u2c1u5d9u2c0 BY_ID = new u2c1u5d9u2c0(1);
    public final EntryKey key;
    public final int id;

    public KeyReference(EntryKey key, int id) {
        this.key = key;
        this.id = id;
    }
}
