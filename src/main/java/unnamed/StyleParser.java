package unnamed;

import java.util.LinkedHashMap;

public final class StyleParser {
   public static LinkedHashMap parse(String input) {
      LinkedHashMap result = new LinkedHashMap();
      String text;
      if (input == null) {
         text = "";
      } else {
         text = input;
      }

      LineIterator lines = new LineIterator(text);

      while(lines.hasNext()) {
         String line = (String)lines.next();
         int spaceIndex = StringUtils3.indexOf(' ', 0, 6, line);
         if (spaceIndex > 0) {
            String key = line.substring(0, spaceIndex);
            Float number = FloatParser.parseOrNull(line.substring(spaceIndex + 1));
            if (number != null) {
               float value = number;
               if (StyleRegistry.names.contains(key)) {
                  if (value > 0.0F) {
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
