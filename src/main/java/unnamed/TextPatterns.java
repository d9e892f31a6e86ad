/*
 * Shared patterns for hashtags and for http or https links, plus a content filter test.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class TextPatterns {
   public static final Regex hashtagPattern = new Regex("#(\\w+)");
   public static final Regex urlPattern = new Regex("https?://\\S+");

   /**
    * True when filter is ALL or equal to value, so ALL matches any value.
    */
   public static boolean matchesOrAll(MediaFilter filter, MediaFilter value) {
      boolean matches;
      if (filter != MediaFilter.ALL && filter != value) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }
}
