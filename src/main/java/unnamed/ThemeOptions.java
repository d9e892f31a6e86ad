/*
 * The feed previews' line limit that ThemeStyles.themedSurface provides to its content
 * (overlayStyle): how many lines a note preview shows, 5 unless a theme is given another. The
 * surface style's default (ValueSupplier2 case 20) and FeedComponents, which read it, call it g13
 * (its value a). No file held it; it is written from those callers.
 */
package unnamed;

public final class ThemeOptions {
    /** The fewest lines a preview shows whatever the theme gives (FeedComponents' g13.b). */
    public static final int MIN_LINES = 1;

    public final int maxLines;

    public ThemeOptions(int maxLines) {
        this.maxLines = maxLines;
    }
}
