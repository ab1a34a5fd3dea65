// The copied Gson constructor lookup's default collection constructors, picked by kind.
package factories;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class DefaultInstanceFactory implements com.google.gson.internal.ObjectConstructor<Object> {
    private final int kind;

    public DefaultInstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 12: return new ArrayList<>();
            case 13: return new ConcurrentHashMap<>();
            case 14: return new ConcurrentSkipListMap<>();
            case 15: return new LinkedHashSet<>();
            case 16: return new TreeSet<>();
            case 17: return new ArrayDeque<>();
            case 18: return new com.google.gson.internal.LinkedTreeMap<>();
            case 19: return new LinkedHashMap<>();
            default: return new TreeMap<>();
        }
    }
}
