/*
 * Reads a string field from a kotlinx JSON object, returning the primitive's content text.
 */
package com.jaldafen.widget;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementKt;

public abstract class JsonFieldsKt {
   public static final String getJsonString(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive primitive = null;
      // Missing keys, objects, arrays and JSON null all give null. Numbers and booleans come back
      // as their literal text.
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive)value;
      }

      String result;
      if (primitive != null) {
         SerialDescriptor descriptor = JsonElementKt.getJsonUnquotedLiteralDescriptor();
         if (!(primitive instanceof JsonNull)) {
            result = primitive.getContent();
         } else {
            result = null;
         }
      } else {
         result = null;
      }

      return result;
   }
}
