/*
 * Formats integers without grouping separators and caches one NumberFormat per minimum-digit
 * setting and locale in a weak map.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class IntegerFormatter {
   public static final WeakHashMap formatCache = new WeakHashMap<>();

   public static String formatInteger(int value, Locale locale, int mask) {
      int minDigits;
      // Bit 1 of mask picks a minimum of one digit, otherwise two, so 7 prints as "7" or "07".
      if ((mask & 1) != 0) {
         minDigits = 1;
      } else {
         minDigits = 2;
      }

      // Bit 8 drops the passed locale, so the default locale is used.
      if ((mask & 8) != 0) {
         locale = null;
      }

      if (locale == null) {
         locale = Locale.getDefault();
      }

      // The key records the minimum digits, the fixed maximum of 40, no grouping and the locale
      // tag, for example "2.40.false.en-US".
      String key = minDigits + ".40.false." + locale.toLanguageTag();
      WeakHashMap cache = formatCache;
      Object cached = cache.get(key);
      if (cached == null) {
         NumberFormat format = NumberFormat.getIntegerInstance(locale);
         cached = format;
         format.setGroupingUsed(false);
         format.setMinimumIntegerDigits(minDigits);
         format.setMaximumIntegerDigits(40);
         cache.put(key, cached);
      }

      return ((NumberFormat)cached).format(Integer.valueOf(value));
   }
}
