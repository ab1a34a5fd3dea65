// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase Instance ID's request map; Firebase is not served).
package collection;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {
}
