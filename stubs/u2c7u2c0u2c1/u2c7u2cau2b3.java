// Stand-in for a renamed type of kotlinx.serialization (not in the build): a class descriptor builder; elements are recorded by name.
package u2c7u2c0u2c1;

import java.util.LinkedHashMap;

public class u2c7u2cau2b3 {
    public final LinkedHashMap<String, Object> elements = new LinkedHashMap<>();

    public static void ʳˋˑ(u2c7u2cau2b3 builder, String name, Object descriptor) {
        builder.elements.put(name, descriptor);
    }
}
