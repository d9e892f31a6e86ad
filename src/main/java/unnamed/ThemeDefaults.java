/*
 * Holds one shared ColorTint built from 0.1, 0.1, 0.0 and 1.0.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final  ColorTint DEFAULT_TINT = new  ColorTint(0.1f, 0.1f, 0.0f, 1.0f);
}
