/*
 * Turns text made of lines like key value into an ordered map from key to Float. A line is kept
 * only if its key is listed in StyleRegistry.names and its value is positive and finite. A null
 * input yields an empty map, and a repeated key keeps its first position but takes the last value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;

public final class StyleParser {
   public static LinkedHashMap parse(String input) {
      LinkedHashMap result = new LinkedHashMap();
      String text;
      if (input == null) {
         text = "";
      } else {
         text = input;
      }

      // lineSequence splits on any of the usual line breaks, so input from different platforms is
      // handled the same way.
      Iterator lines = StringsKt.lineSequence(text).iterator();

      while(lines.hasNext()) {
         String line = (String)lines.next();
         int spaceIndex = line.indexOf(' ');
         // Requiring an index above 0 drops lines with no space and lines that start with a space;
         // for k 2.5 the key is k and the rest, 2.5, is parsed.
         if (spaceIndex > 0) {
            String key = line.substring(0, spaceIndex);
            // A value that does not parse as a float, such as k abc or a second word after the
            // number, yields null and the line is skipped.
            Float number = StringsKt.toFloatOrNull(line.substring(spaceIndex + 1));
            if (number != null) {
               float value = number;
               if (StyleRegistry.names.contains(key)) {
                  if (value > 0.0F) {
                     // This check drops Infinity; NaN has already failed value > 0, as have zero
                     // and negative numbers.
                     if (Math.abs(value) <= Float.MAX_VALUE) {
                        result.put(key, number);
                     }
                  }
               }
            }
         }
      }

      return result;
   }
}
