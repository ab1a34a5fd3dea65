// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build). (a scatter set: ʳˋˑ adds, ᵔʻˏ is the size, ˏˆˉ() tells whether it has entries).
package u2bdu2cau2d1;

import java.util.HashSet;
import java.util.Set;

public class u2cbu2e1u2c6 {
    private final Set<Object> items = new HashSet<>();
    public int ᵔʻˏ;

    public boolean ʳˋˑ(Object item) {
        boolean added = items.add(item);
        ᵔʻˏ = items.size();
        return added;
    }

    public boolean ˏˆˉ() {
        return !items.isEmpty();
    }
}
