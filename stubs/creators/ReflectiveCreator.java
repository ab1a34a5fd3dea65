// The copied Gson constructor lookup's reflective constructors: a no-args constructor (kind 28) or Gson's unsafe
// allocator for a class (kind 29).
package creators;

import com.google.gson.JsonIOException;
import java.lang.reflect.Constructor;

public final class ReflectiveCreator implements com.google.gson.internal.ObjectConstructor<Object> {
    private final Object target;
    private final int kind;

    public ReflectiveCreator(Constructor<?> constructor, int kind) {
        this.target = constructor;
        this.kind = kind;
    }

    public ReflectiveCreator(Class<?> type, int kind) {
        this.target = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        try {
            if (kind == 28) return ((Constructor<?>) target).newInstance();
            return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance((Class<?>) target);
        } catch (Exception e) {
            throw new JsonIOException("Unable to create instance of " + target, e);
        }
    }
}
