/*
 * Reads a string field from a kotlinx JsonObject, returning null for absent keys and for values
 * that are not primitives.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonStringReader {
   // returns the value under the key only when it is a JSON string
   public static final String getStringOrNull(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive primitive;
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) value;
      } else {
         primitive = null;
      }
      if (primitive != null) {
         // Numbers, booleans and JSON null are primitives but not strings, so they also give null.
         if (!primitive.isString()) {
            primitive = null;
         }
         if (primitive != null) {
            return primitive.getContent();
         }
      }
      return null;
   }
}
