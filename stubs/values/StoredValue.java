// Stand-in for the Cloud Firestore SDK's stored value proto (Firebase is not served).
package values;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StoredValue {
    public int getValueTypeCase() { return 0; }
    public boolean getBooleanValue() { return false; }
    public boolean isIntegerValue() { return false; }
    public long getIntegerValue() { return 0; }
    public double getDoubleValue() { return 0; }
    public com.google.protobuf.u2b4u2cfu2c8 getTimestampValue() { return new com.google.protobuf.u2b4u2cfu2c8(); }
    public String getStringValue() { return ""; }
    public Object getBytesValue() { return null; }
    public String getReferenceValue() { return ""; }
    public GeoPoint getGeoPointValue() { return new GeoPoint(); }
    public ArrayValue getArrayValue() { return new ArrayValue(); }
    public MapValue getMapValue() { return new MapValue(); }

    public static class GeoPoint {
        public double getLatitude() { return 0; }
        public double getLongitude() { return 0; }
    }

    public static class ArrayValue {
        public int getValuesCount() { return 0; }
        public List<Object> getValuesList() { return Collections.emptyList(); }
    }

    public static class MapValue {
        public Map<String, Object> getFieldsMap() { return Collections.emptyMap(); }
    }
}
