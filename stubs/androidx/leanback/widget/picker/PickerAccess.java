// Package-private state of leanback's DatePicker and Picker (served) that the copied spinner-update task
// reads: column indices, the min/max/current dates and the columns.
package androidx.leanback.widget.picker;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

public final class PickerAccess {
    private PickerAccess() {}

    public static int[] columnIndices(DatePicker picker) {
        return new int[]{picker.mColDayIndex, picker.mColMonthIndex, picker.mColYearIndex};
    }

    public static int[] dateFields() {
        try {
            Field field = DatePicker.class.getDeclaredField("DATE_FIELDS");
            field.setAccessible(true);
            return (int[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<PickerColumn> columns(DatePicker picker) {
        return picker.mColumns;
    }

    public static Calendar minDate(DatePicker picker) {
        return picker.mMinDate;
    }

    public static Calendar maxDate(DatePicker picker) {
        return picker.mMaxDate;
    }

    public static Calendar currentDate(DatePicker picker) {
        return picker.mCurrentDate;
    }
}
