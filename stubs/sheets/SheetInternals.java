// Package-private state of Material's BottomSheetBehavior and SideSheetBehavior that the library copies
// merged into androidx.media3.session.u2e1u2b9u2bd (their StateSettlingTracker) and its settle runnables
// (app.dispatch2.TaskDispatcher kind 7, app.net.addressindex.DeferredTask kind 11) read: the view
// reference, the drag helper, the state and setStateInternal, reached on the served classes.
package sheets;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SheetInternals {
    private SheetInternals() {}

    private static Object read(Object behavior, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Reference viewRef(Object behavior, Class<?> owner) {
        return (Reference) read(behavior, owner, "viewRef");
    }

    public static ViewDragHelper viewDragHelper(Object behavior, Class<?> owner) {
        return (ViewDragHelper) read(behavior, owner, "viewDragHelper");
    }

    public static int state(Object behavior, Class<?> owner) {
        return (Integer) read(behavior, owner, "state");
    }

    public static void setStateInternal(Object behavior, Class<?> owner, int state) {
        try {
            Method method = owner.getDeclaredMethod("setStateInternal", int.class);
            method.setAccessible(true);
            method.invoke(behavior, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
