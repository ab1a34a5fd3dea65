// Stand-in for Firebase Crashlytics' report JSON transform (not served), as the merged app.json.model.ModelAdapter reads and writes reports: JSON on Gson and android.util.JsonReader.
package app.json.model;

import android.util.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BaseFragment {
    public static final Encoder encoder = new Encoder();

    private BaseFragment() {
    }

    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object report) {
            return gson.toJson(report);
        }
    }

    /** An array whose items the readable reads. */
    public static List readList(JsonReader reader, JsonReadable readable) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(readable.readFrom(reader));
        }
        reader.endArray();
        return list;
    }

    /** Any JSON value: objects as maps, arrays as lists, numbers as doubles. */
    public static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
