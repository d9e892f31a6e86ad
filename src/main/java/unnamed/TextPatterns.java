/*
 * Shared patterns for hashtags and for http or https links, plus a content filter test.
 */
package unnamed;

public abstract class TextPatterns {
   public static final h88 hashtagPattern = new h88("#(\\w+)");
   public static final h88 urlPattern = new h88("https?://\\S+");

   /**
    * True when filter is ALL or equal to value, so ALL matches any value.
    */
   public static boolean matchesOrAll(ContentFilter filter, ContentFilter value) {
      boolean matches;
      if (filter != ContentFilter.ALL && filter != value) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }
}
