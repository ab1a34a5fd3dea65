// Adapter over Room's StringUtil.appendPlaceholders (served) in the merged DAO role's argument order.
package sql;

import androidx.room.util.StringUtil;

public final class SqlStrings {
    private SqlStrings() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
