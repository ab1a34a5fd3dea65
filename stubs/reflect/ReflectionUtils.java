// The copied Gson reflection helpers: constructor descriptions and the exception hint.
package reflect;

import java.lang.reflect.Constructor;

public final class ReflectionUtils {
    public static final accessors.AccessorSupport accessorSupport = new accessors.AccessorSupport();

    private ReflectionUtils() {
    }

    public static String describe(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }

    public static String exceptionHint(Exception e) {
        return e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")
                ? "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible" : "";
    }
}
