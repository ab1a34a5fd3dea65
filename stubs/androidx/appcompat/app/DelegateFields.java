// Reads and writes AppCompatDelegateImpl's private fields (served, but not public) for the copies' obfuscated names.
package androidx.appcompat.app;

import java.lang.reflect.Field;

public final class DelegateFields {
    private DelegateFields() {
    }

    private static Field field(String name) throws ReflectiveOperationException {
        Field field = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object delegate, String name) {
        try {
            return (T) field(name).get(delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object delegate, String name, Object value) {
        try {
            field(name).set(delegate, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
