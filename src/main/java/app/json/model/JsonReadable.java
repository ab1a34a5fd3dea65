/*
 * Declares the contract for objects that parse one value from a JsonReader.
 */
package app.json.model;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonReadable {
    Object readFrom(JsonReader reader) throws IOException;
}
