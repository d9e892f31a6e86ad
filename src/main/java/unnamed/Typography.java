/*
 * Holds thirty text styles of type yq9: fifteen roles from display down to label, each with an
 * Emphasized twin. The constructor takes eleven roles as arguments, swaps in the
 * TypographyDefaults style for each one whose bit is set in defaultMask, and fills the other four
 * roles from TypographyDefaults no matter what. Each Emphasized field gets the very style
 * reference of its plain counterpart. equals, hashCode and toString each walk all thirty fields,
 * so adding or renaming a field means updating all three and the constructor together.
 */
package unnamed;

public final class Typography {
    /**
     * All thirty fields are final and assigned only in the constructor, so an instance never
     * changes after it is built; the plain and Emphasized fields are declared side by side here
     * but assigned in two separate blocks below.
     */
    public final yq9 bodyLarge;
    public final yq9 bodyLargeEmphasized;
    public final yq9 bodyMedium;
    public final yq9 bodyMediumEmphasized;
    public final yq9 bodySmall;
    public final yq9 bodySmallEmphasized;
    public final yq9 displayLarge;
    public final yq9 displayLargeEmphasized;
    public final yq9 displayMedium;
    public final yq9 displayMediumEmphasized;
    public final yq9 displaySmall;
    public final yq9 displaySmallEmphasized;
    public final yq9 headlineLarge;
    public final yq9 headlineLargeEmphasized;
    public final yq9 headlineMedium;
    public final yq9 headlineMediumEmphasized;
    public final yq9 headlineSmall;
    public final yq9 headlineSmallEmphasized;
    public final yq9 labelLarge;
    public final yq9 labelLargeEmphasized;
    public final yq9 labelMedium;
    public final yq9 labelMediumEmphasized;
    public final yq9 labelSmall;
    public final yq9 labelSmallEmphasized;
    public final yq9 titleLarge;
    public final yq9 titleLargeEmphasized;
    public final yq9 titleMedium;
    public final yq9 titleMediumEmphasized;
    public final yq9 titleSmall;
    public final yq9 titleSmallEmphasized;

    // Each set bit of defaultMask replaces the matching argument with its default style.
    public Typography(yq9 displayLarge, yq9 headlineLarge, yq9 headlineMedium, yq9 headlineSmall, yq9 titleLarge, yq9 titleMedium, yq9 titleSmall, yq9 bodyLarge, yq9 bodyMedium, yq9 bodySmall, yq9 labelSmall, int defaultMask) {
        // Bits read: 1 displayLarge, 8 headlineLarge, 16 headlineMedium, 32 headlineSmall, 64
        // titleLarge, 128 titleMedium, 256 titleSmall, 512 bodyLarge, 1024 bodyMedium, 2048
        // bodySmall, 16384 labelSmall; bits 2, 4, 4096 and 8192 are never tested. For example
        // defaultMask 513 (512 + 1) takes displayLarge and bodyLarge from TypographyDefaults and
        // the other nine from the arguments, while 0 keeps all eleven arguments as given.
        yq9 displayLargeStyle = (defaultMask & 1) != 0 ? TypographyDefaults.displayLarge : displayLarge;
        // displayMedium and displaySmall have no constructor argument, so they always come from
        // TypographyDefaults whatever the mask holds.
        yq9 displayMediumStyle = TypographyDefaults.displayMedium;
        yq9 displaySmallStyle = TypographyDefaults.displaySmall;
        yq9 headlineLargeStyle = (defaultMask & 8) != 0 ? TypographyDefaults.headlineLarge : headlineLarge;
        yq9 headlineMediumStyle = (defaultMask & 16) != 0 ? TypographyDefaults.headlineMedium : headlineMedium;
        yq9 headlineSmallStyle = (defaultMask & 32) != 0 ? TypographyDefaults.headlineSmall : headlineSmall;
        yq9 titleLargeStyle = (defaultMask & 64) != 0 ? TypographyDefaults.titleLarge : titleLarge;
        yq9 titleMediumStyle = (defaultMask & 128) != 0 ? TypographyDefaults.titleMedium : titleMedium;
        yq9 titleSmallStyle = (defaultMask & 256) != 0 ? TypographyDefaults.titleSmall : titleSmall;
        yq9 bodyLargeStyle = (defaultMask & 512) != 0 ? TypographyDefaults.bodyLarge : bodyLarge;
        yq9 bodyMediumStyle = (defaultMask & 1024) != 0 ? TypographyDefaults.bodyMedium : bodyMedium;
        yq9 bodySmallStyle = (defaultMask & 2048) != 0 ? TypographyDefaults.bodySmall : bodySmall;
        // labelLarge and labelMedium likewise have no argument and always take the default styles.
        yq9 labelLargeStyle = TypographyDefaults.labelLarge;
        yq9 labelMediumStyle = TypographyDefaults.labelMedium;
        yq9 labelSmallStyle = (defaultMask & 16384) != 0 ? TypographyDefaults.labelSmall : labelSmall;
        // When a mask bit is clear the argument is stored as is, so a null argument leaves that
        // field null; hashCode then throws NullPointerException if that field is displayLarge or
        // labelSmall, because displayLarge and labelSmallEmphasized are dereferenced there
        // directly.
        this.displayLarge = displayLargeStyle;
        this.displayMedium = displayMediumStyle;
        this.displaySmall = displaySmallStyle;
        this.headlineLarge = headlineLargeStyle;
        this.headlineMedium = headlineMediumStyle;
        this.headlineSmall = headlineSmallStyle;
        this.titleLarge = titleLargeStyle;
        this.titleMedium = titleMediumStyle;
        this.titleSmall = titleSmallStyle;
        this.bodyLarge = bodyLargeStyle;
        this.bodyMedium = bodyMediumStyle;
        this.bodySmall = bodySmallStyle;
        this.labelLarge = labelLargeStyle;
        this.labelMedium = labelMediumStyle;
        this.labelSmall = labelSmallStyle;
        // Each Emphasized field reuses the reference chosen for its plain role above, so changing
        // how a role is resolved changes both fields at once.
        this.displayLargeEmphasized = displayLargeStyle;
        this.displayMediumEmphasized = displayMediumStyle;
        this.displaySmallEmphasized = displaySmallStyle;
        this.headlineLargeEmphasized = headlineLargeStyle;
        this.headlineMediumEmphasized = headlineMediumStyle;
        this.headlineSmallEmphasized = headlineSmallStyle;
        this.titleLargeEmphasized = titleLargeStyle;
        this.titleMediumEmphasized = titleMediumStyle;
        this.titleSmallEmphasized = titleSmallStyle;
        this.bodyLargeEmphasized = bodyLargeStyle;
        this.bodyMediumEmphasized = bodyMediumStyle;
        this.bodySmallEmphasized = bodySmallStyle;
        this.labelLargeEmphasized = labelLargeStyle;
        this.labelMediumEmphasized = labelMediumStyle;
        this.labelSmallEmphasized = labelSmallStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once, before any of the thirty comparisons run.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and any other type are unequal without touching
        // the fields.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // The thirty field pairs go to lr4.S, plain roles first and Emphasized ones after; the
        // first false result returns false and the remaining pairs are not checked.
        if (!lr4.S(this.displayLarge, typography.displayLarge) || !lr4.S(this.displayMedium, typography.displayMedium) || !lr4.S(this.displaySmall, typography.displaySmall) || !lr4.S(this.headlineLarge, typography.headlineLarge) || !lr4.S(this.headlineMedium, typography.headlineMedium) || !lr4.S(this.headlineSmall, typography.headlineSmall) || !lr4.S(this.titleLarge, typography.titleLarge) || !lr4.S(this.titleMedium, typography.titleMedium) || !lr4.S(this.titleSmall, typography.titleSmall) || !lr4.S(this.bodyLarge, typography.bodyLarge) || !lr4.S(this.bodyMedium, typography.bodyMedium) || !lr4.S(this.bodySmall, typography.bodySmall) || !lr4.S(this.labelLarge, typography.labelLarge) || !lr4.S(this.labelMedium, typography.labelMedium) || !lr4.S(this.labelSmall, typography.labelSmall) || !lr4.S(this.displayLargeEmphasized, typography.displayLargeEmphasized) || !lr4.S(this.displayMediumEmphasized, typography.displayMediumEmphasized) || !lr4.S(this.displaySmallEmphasized, typography.displaySmallEmphasized) || !lr4.S(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) || !lr4.S(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) || !lr4.S(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) || !lr4.S(this.titleLargeEmphasized, typography.titleLargeEmphasized) || !lr4.S(this.titleMediumEmphasized, typography.titleMediumEmphasized) || !lr4.S(this.titleSmallEmphasized, typography.titleSmallEmphasized) || !lr4.S(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) || !lr4.S(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) || !lr4.S(this.bodySmallEmphasized, typography.bodySmallEmphasized) || !lr4.S(this.labelLargeEmphasized, typography.labelLargeEmphasized) || !lr4.S(this.labelMediumEmphasized, typography.labelMediumEmphasized) || !lr4.S(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the plain fields outward through StringUtils2.combineHash, each call given 31: the
        // innermost seed is displayLarge.hashCode() * 31, then displayMedium, displaySmall and so
        // on through labelSmall, giving hash.
        int hash = StringUtils2.combineHash(this.labelSmall, StringUtils2.combineHash(this.labelMedium, StringUtils2.combineHash(this.labelLarge, StringUtils2.combineHash(this.bodySmall, StringUtils2.combineHash(this.bodyMedium, StringUtils2.combineHash(this.bodyLarge, StringUtils2.combineHash(this.titleSmall, StringUtils2.combineHash(this.titleMedium, StringUtils2.combineHash(this.titleLarge, StringUtils2.combineHash(this.headlineSmall, StringUtils2.combineHash(this.headlineMedium, StringUtils2.combineHash(this.headlineLarge, StringUtils2.combineHash(this.displaySmall, StringUtils2.combineHash(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // The Emphasized fields continue the fold from hash, displayLargeEmphasized first and
        // labelMediumEmphasized last, and labelSmallEmphasized.hashCode() is added at the end
        // rather than folded. Every field compared in equals also feeds this value, so the two
        // methods must be edited together.
        return this.labelSmallEmphasized.hashCode() + StringUtils2.combineHash(this.labelMediumEmphasized, StringUtils2.combineHash(this.labelLargeEmphasized, StringUtils2.combineHash(this.bodySmallEmphasized, StringUtils2.combineHash(this.bodyMediumEmphasized, StringUtils2.combineHash(this.bodyLargeEmphasized, StringUtils2.combineHash(this.titleSmallEmphasized, StringUtils2.combineHash(this.titleMediumEmphasized, StringUtils2.combineHash(this.titleLargeEmphasized, StringUtils2.combineHash(this.headlineSmallEmphasized, StringUtils2.combineHash(this.headlineMediumEmphasized, StringUtils2.combineHash(this.headlineLargeEmphasized, StringUtils2.combineHash(this.displaySmallEmphasized, StringUtils2.combineHash(this.displayMediumEmphasized, StringUtils2.combineHash(this.displayLargeEmphasized, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in the same plain-then-Emphasized order as equals; string concatenation
        // turns a null field into the text null rather than throwing.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
