/*
 * Forwarders for ThemeStyles, which builds material3's colour scheme and typography from Java:
 * ColorScheme's and Typography's constructors and copy take value classes (Color, TextUnit), so
 * Java can't call them. Colours come in packed as the Color's Long, text sizes as TextUnits.sp
 * gives them.
 */
@file:JvmName("ThemeSchemes")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** material3's dark colour scheme with its defaults (the dark tokens). */
fun dark(): ColorScheme = darkColorScheme()

/** The base scheme with the given entries in place, in ColorScheme's order; every other entry stays. */
fun accented(
    base: ColorScheme,
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long,
    surfaceVariant: Long, onSurfaceVariant: Long,
    error: Long, onError: Long, outline: Long, outlineVariant: Long,
): ColorScheme = base.copy(
    primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
    primaryContainer = Color(primaryContainer.toULong()), onPrimaryContainer = Color(onPrimaryContainer.toULong()),
    secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()),
    secondaryContainer = Color(secondaryContainer.toULong()), onSecondaryContainer = Color(onSecondaryContainer.toULong()),
    tertiary = Color(tertiary.toULong()), onTertiary = Color(onTertiary.toULong()),
    background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
    surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
    surfaceVariant = Color(surfaceVariant.toULong()), onSurfaceVariant = Color(onSurfaceVariant.toULong()),
    error = Color(error.toULong()), onError = Color(onError.toULong()),
    outline = Color(outline.toULong()), outlineVariant = Color(outlineVariant.toULong()),
)

/** A text style with its size, weight and line height; everything else at TextStyle's defaults. */
fun textStyle(fontSize: Long, fontWeight: FontWeight, lineHeight: Long): TextStyle =
    TextStyle(fontSize = unpackTextUnit(fontSize), fontWeight = fontWeight, lineHeight = unpackTextUnit(lineHeight))

/** material3's typography with these eleven styles; displayMedium, displaySmall, labelMedium and labelSmall at their defaults. */
fun typography(
    displayLarge: TextStyle, headlineLarge: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle,
    titleLarge: TextStyle, titleMedium: TextStyle, titleSmall: TextStyle,
    bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle, labelLarge: TextStyle,
): Typography = Typography(
    displayLarge = displayLarge, headlineLarge = headlineLarge, headlineMedium = headlineMedium,
    headlineSmall = headlineSmall, titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall,
    bodyLarge = bodyLarge, bodyMedium = bodyMedium, bodySmall = bodySmall, labelLarge = labelLarge,
)
