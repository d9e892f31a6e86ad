/*
 * Derives accent palettes from hex color strings using OKLab lightness changes and WCAG-style
 * contrast ratios. Hex input is normalized to lowercase #rrggbb, falling back to #e67326 when
 * invalid, and then parsed to RgbColor. Conversions run from sRGB through linear values to OKLab
 * and back, and linearToSrgb clamps on the way out. buildTheme tunes the accent for a light or
 * dark background, and cachedTheme stores each result per normalized hex and mode under a lock on
 * themeCache.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ColorUtils {
   public static final List presetColors = CollectionsKt.listOf(new ColorPreset[]{new ColorPreset("#e67326", "Orange"), new ColorPreset("#ffb800", "Gold"), new ColorPreset("#3ddc84", "Green"), new ColorPreset("#00c2b8", "Teal"), new ColorPreset("#2e7dff", "Blue"), new ColorPreset("#662482", "Nostr purple"), new ColorPreset("#ff2d87", "Pink"), new ColorPreset("#a8071a", "Blood red")});
   public static final HashMap colorCache = new HashMap();
   /**
    * Keyed by normalized hex plus the light flag, and read and written only inside cachedTheme
    * while synchronized on this map.
    */
   public static final HashMap themeCache = new HashMap();
   public static final RgbColor WHITE = new RgbColor((double)255.0F, (double)255.0F, (double)255.0F);
   public static final RgbColor DARK_SURFACE = new RgbColor((double)28.0F, (double)28.0F, (double)30.0F);

   public static final long toColorLong(RgbColor c) {
      // Channels are truncated to int, so 254.7 becomes 254.
      return ColorKt.Color((int)c.red, (int)c.green, (int)c.blue, 255);
   }

   public static final double contrastRatio(RgbColor a, RgbColor b) {
      double luminanceA = relativeLuminance(a);
      double luminanceB = relativeLuminance(b);
      double lighter = Math.max(luminanceA, luminanceB);
      double darker = Math.min(luminanceA, luminanceB);
      // The ratio ranges from 1 for equal luminance up to 21 for black against white, since (1 +
      // 0.05) / (0 + 0.05) = 21.
      return (lighter + 0.05) / (darker + 0.05);
   }

   public static final RgbColor fromOklab(double L, double a, double b) {
      double[] linear = oklabToLinearRgb(L, a, b);
      return new RgbColor(linearToSrgb(linear[0]), linearToSrgb(linear[1]), linearToSrgb(linear[2]));
   }

   public static final double linearToSrgb(double c) {
      // Clamping to [0, 1] first keeps out-of-gamut OKLab results within the 0 to 255 channel
      // range after scaling.
      double clamped = Math.min(1.0, Math.max(0.0, c));
      // The exponent 0.41666… is 1/2.4, which inverts the power segment of srgbToLinear.
      double scaled = 255.0 * (clamped <= 0.0031308 ? clamped * 12.92 : Math.pow(clamped, 0.4166666666666667) * 1.055 - 0.055);
      return MathKt.roundToInt(scaled);
   }

   public static final String hexOrDefault(String hex) {
      String normalized = normalizeHex(hex);
      return normalized == null ? "#e67326" : normalized;
   }

   public static final double[] toOklabFromHex(String hex) {
      String normalized = normalizeHex(hex);
      if (normalized == null) {
         normalized = "#e67326";
      }

      return toOklab(parseHex(normalized));
   }

   public static final double[] oklabToLinearRgb(double L, double a, double b) {
      // Inverse of toOklab: it cubes the LMS components and maps them to linear RGB. Out-of-gamut
      // colors give channels outside [0, 1], and findMaxChroma relies on that.
      double lCubed = Math.pow(0.2158037573 * b + (0.3963377774 * a + L), 3.0);
      double mCubed = Math.pow(L - 0.1055613458 * a - 0.0638541728 * b, 3.0);
      double sCubed = Math.pow(L - a * 0.0894841775 - b * 1.291485548, 3.0);
      return new double[]{0.2309699292 * sCubed + (4.0767416621 * lCubed - 3.3077115913 * mCubed), 2.6097574011 * mCubed + -1.2684380046 * lCubed - 0.3413193965 * sCubed, sCubed * 1.707614701 + (lCubed * -0.0041960863 - mCubed * 0.7034186147)};
   }

   public static final double srgbToLinear(double c) {
      // Takes a 0 to 255 channel. Below 0.04045 a straight line replaces the power curve near
      // black.
      double n = c / 255.0;
      double linear;
      if (n <= 0.04045) {
         linear = n / 12.92;
      } else {
         linear = Math.pow((n + 0.055) / 1.055, 2.4);
      }

      return linear;
   }

   public static final double relativeLuminance(RgbColor c) {
      // The weights sum to 1, so white gives luminance 1.0 and black gives 0.
      double redGreen = 0.2126 * srgbToLinear(c.red) + 0.7152 * srgbToLinear(c.green);
      return redGreen + 0.0722 * srgbToLinear(c.blue);
   }

   public static final ThemeColors2 buildTheme(String hex, boolean light) {
      // parseHex needs a valid #rrggbb string, and cachedTheme normalizes the hex before calling
      // here.
      RgbColor base = parseHex(hex);
      RgbColor white = WHITE;
      RgbColor contrastColor;
      RgbColor lighter;
      RgbColor darker;
      if (light) {
         // Light mode keeps base as the contrast color when it already reaches 3.5:1 against
         // white. Otherwise it darkens base (direction -1) until it reaches 4.5:1.
         contrastColor = contrastRatio(base, white) >= 3.5 ? base : ensureContrast(base, white, -1.0);
         lighter = adjustLightness(base, 0.08);
         // Fall back to the base accent when the lightened one loses contrast against white.
         if (!((contrastRatio(white, base) >= 3.0 ? DrawHelpers.WHITE : DrawHelpers.BLACK) == DrawHelpers.BLACK) && !(contrastRatio(white, lighter) >= 3.0)) {
            lighter = base;
         }

         darker = adjustLightness(base, -0.1);
      } else {
         double[] lab = toOklab(base);
         // Chroma is the distance from the neutral axis in the a-b plane, and hue is its angle.
         // Below 0.03 the color counts as near-gray and is only lightened.
         double chroma = Math.hypot(lab[1], lab[2]);
         double hue = Math.atan2(lab[2], lab[1]);
         RgbColor surface = DARK_SURFACE;
         if (!(chroma < 0.03)) {
            // Raise lightness step by step until the accent reaches 4.5:1 against the dark surface.
            int step = 0;
            // Lightness starts at 0.55 or higher and rises by 0.005 per step, so from 0.55 it
            // tries 0.555, then 0.560, up to 0.95.
            double startLightness = Math.max(lab[0], 0.55);
            while (true) {
               double lightness = step * 0.005 + startLightness;
               if (!(lightness <= 0.95)) {
                  // When no step up to 0.95 passes, the result is the most saturated in-gamut
                  // color at lightness 0.95.
                  double maxChroma = findMaxChroma(0.95, hue);
                  base = fromOklab(0.95, Math.cos(hue) * maxChroma, Math.sin(hue) * maxChroma);
                  break;
               }

               double maxChroma = findMaxChroma(lightness, hue);
               // Chroma is held between 97% of the gamut maximum and the maximum itself, so a
               // vivid hue stays saturated as lightness rises.
               double clampedChroma = Math.min(maxChroma, Math.max(chroma, maxChroma * 0.97));
               base = fromOklab(lightness, Math.cos(hue) * clampedChroma, Math.sin(hue) * clampedChroma);
               if (contrastRatio(base, surface) >= 4.5) {
                  break;
               }

               step++;
            }
         } else {
            base = ensureContrast(base, surface, 1.0);
         }

         lighter = adjustLightness(base, 0.08);
         darker = adjustLightness(base, -0.12);
         // In dark mode the adjusted accent also serves as the contrast color.
         contrastColor = base;
      }

      // Every color is packed with toColorLong. The fourth is derived from base through Colors.withAlpha with
      // 0.1F.
      AccentPalette palette = new AccentPalette(toColorLong(base), toColorLong(lighter), toColorLong(darker), Colors.withAlpha(0.1F, toColorLong(base)), toColorLong(contrastColor));
      // The second value is white when white reaches 3:1 against the final base, and black
      // otherwise.
      return new ThemeColors2(palette, contrastRatio(white, base) >= 3.0 ? DrawHelpers.WHITE : DrawHelpers.BLACK);
   }

   // Bisects for the largest chroma at this lightness and hue that stays inside the sRGB gamut.
   public static final double findMaxChroma(double L, double hRad) {
      // The search begins on [0, 0.4], and 30 halvings narrow it to 0.4/2^30, about 3.7e-10.
      double low = 0.0;
      double high = 0.4;

      for(int i = 0; i < 30; ++i) {
         double mid = (low + high) / 2.0;
         double[] rgb = oklabToLinearRgb(L, Math.cos(hRad) * mid, Math.sin(hRad) * mid);
         boolean inGamut = true;

         for(int channel = 0; channel < 3; ++channel) {
            double value = rgb[channel];
            // A tolerance of 0.0001 accepts values that rounding pushes just outside [0, 1].
            if (!(value >= -0.0001 && value <= 1.0001)) {
               inGamut = false;
               break;
            }
         }

         if (inGamut) {
            low = mid;
         } else {
            high = mid;
         }
      }

      // low is always either 0 or a chroma that tested in gamut.
      return low;
   }

   public static final String normalizeHex(String hex) {
      // Lowercasing makes "#E67326" match. Three-digit forms and strings without a leading #
      // return null.
      String lower = StringsKt.trim((CharSequence) hex).toString().toLowerCase(Locale.ROOT);
      Pattern pattern = Pattern.compile("^#[0-9a-f]{6}$");
      return pattern.matcher(lower).matches() ? lower : null;
   }

   public static final ThemeColors2 cachedTheme(String hex, boolean light) {
      String normalized = hexOrDefault(hex);
      HashMap cache = themeCache;
      // The lock covers lookup, build and insert, so two threads never build the same key at once,
      // and buildTheme runs while the lock is held.
      synchronized(cache) {
         Boolean lightKey = light;
         Pair key = new Pair(normalized, lightKey);
         Object cached = cache.get(key);
         if (cached == null) {
            cached = buildTheme(normalized, light);
            cache.put(key, cached);
         }

         return (ThemeColors2)cached;
      }
   }

   public static final RgbColor ensureContrast(RgbColor color, RgbColor against, double direction) {
      // A color that already reaches 4.5:1 is returned unchanged.
      if (contrastRatio(color, against) >= 4.5) {
         return color;
      } else {
         double[] lab = toOklab(color);

         // Each step moves OKLab lightness by 0.01 times direction, clamped to [0, 1], and keeps a
         // and b. From L = 0.6 with direction 1 it tries 0.61, then 0.62, and so on.
         for(int step = 1; step < 101; ++step) {
            RgbColor candidate = fromOklab(Math.min(1.0, Math.max(0.0, step * direction * 0.01 + lab[0])), lab[1], lab[2]);
            if (contrastRatio(candidate, against) >= 4.5) {
               return candidate;
            }
         }

         // When no step passes, the result is black when darkening and white when lightening.
         if (direction < 0.0) {
            return new RgbColor(0.0, 0.0, 0.0);
         }

         return WHITE;
      }
   }

   public static final RgbColor parseHex(String hex) {
      String hex6 = StringsKt.drop(hex, 1);
      CharsKt.checkRadix(16);
      // Long.parseLong with radix 16 throws NumberFormatException on non-hex text, so callers pass
      // strings that are already normalized.
      long rgb = Long.parseLong(hex6, 16);
      // Unpacks bits 16–23, 8–15 and 0–7, so 0xe67326 gives red 230, green 115 and blue 38.
      return new RgbColor((double)(rgb >> 16 & 255L), (double)(rgb >> 8 & 255L), (double)(rgb & 255L));
   }

   public static final String colorNameOf(String hex) {
      String name = normalizeHex(hex);
      if (name == null) {
         name = "#e67326";
      }

      // The default hex maps to "orange", and any other valid hex returns its normalized form.
      if (name.equals("#e67326")) {
         ColorNameRegistry.Companion.getClass();
         ColorNameRegistry.DEFAULT.getClass();
         name = "orange";
      }

      return name;
   }

   public static final long colorLongOf(String hex) {
      String normalized = normalizeHex(hex);
      if (normalized == null) {
         normalized = "#e67326";
      }

      return toColorLong(parseHex(normalized));
   }

   public static final boolean isDarkColor(String hex) {
      String normalized = normalizeHex(hex);
      if (normalized == null) {
         normalized = "#e67326";
      }

      // True when the color's contrast with white is below 3.5:1, as with #ffb800.
      return contrastRatio(parseHex(normalized), WHITE) < 3.5;
   }

   public static final RgbColor adjustLightness(RgbColor color, double amount) {
      double[] lab = toOklab(color);
      // Shifts OKLab lightness by amount, clamped to [0, 1], and leaves a and b unchanged.
      return fromOklab(Math.min(1.0, Math.max(0.0, lab[0] + amount)), lab[1], lab[2]);
   }

   // sRGB to OKLab (L, a, b).
   public static final double[] toOklab(RgbColor color) {
      double red = srgbToLinear(color.red);
      double green = srgbToLinear(color.green);
      double blue = srgbToLinear(color.blue);
      // Linear RGB is mapped to LMS and cube-rooted. The matrix below then yields L, a and b, with
      // white at L near 1.
      double l = Math.cbrt(0.0514459929 * blue + (0.5363325363 * green + 0.4122214708 * red));
      double m = Math.cbrt(0.1073969566 * blue + (0.6806995451 * green + 0.2119034982 * red));
      double s = Math.cbrt(blue * 0.6299787005 + (green * 0.2817188376 + red * 0.0883024619));
      return new double[]{0.793617785 * m + 0.2104542553 * l - 0.0040720468 * s, 0.4505937099 * s + (1.9779984951 * l - 2.428592205 * m), m * 0.7827717662 + l * 0.0259040371 - s * 0.808675766};
   }
}
