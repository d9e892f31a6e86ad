/*
 * The names StyleParser keeps ("name size" lines, a positive finite size each): the text styles of
 * material3's Typography. No file lists the names; the typography's style names are a reading of
 * "style registry".
 */
package unnamed

object StyleRegistry {
    @JvmField
    val names: Set<String> = setOf(
        "displayLarge", "displayMedium", "displaySmall",
        "headlineLarge", "headlineMedium", "headlineSmall",
        "titleLarge", "titleMedium", "titleSmall",
        "bodyLarge", "bodyMedium", "bodySmall",
        "labelLarge", "labelMedium", "labelSmall",
    )
}
