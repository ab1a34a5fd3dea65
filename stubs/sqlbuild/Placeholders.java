// Adapter over Room's StringUtil.appendPlaceholders (served), in the argument order the merged DAO role uses.
package sqlbuild;

import androidx.room.util.StringUtil;

public final class Placeholders {
    private Placeholders() {
    }

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
