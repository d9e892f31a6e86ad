/*
 * Re-exposes TextAlignment's PRIMARY, SECONDARY and TERTIARY constants under the shorter static
 * names primary, secondary and tertiary.
 */
package unnamed;

public abstract class ColorTokens2 {
   public static final TextAlignment primary = TextAlignment.PRIMARY;
   public static final TextAlignment secondary = TextAlignment.SECONDARY;
   public static final TextAlignment tertiary = TextAlignment.TERTIARY;
}
