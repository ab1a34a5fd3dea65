// Stand-in for the Cast framework's analytics protobuf messages (no registry serves Cast): fields kept by setter name.
package com.google.android.gms.internal.cast;

import java.util.HashMap;
import java.util.Map;

public class ProtoMessage {
    public final Map<String, Object> fields = new HashMap<>();

    protected void set(String name, Object value) {
        fields.put(name, value);
    }
}
