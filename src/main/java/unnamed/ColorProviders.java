/*
 * Stores twenty-seven color resource references, one per theme role, and provides a ready-made
 * DEFAULT instance built from the app's glance color resources. Instances are immutable value
 * objects. equals compares every role field by field, hashCode folds each role's resId into one
 * int, and toString lists the roles by name. The class only holds the references and never
 * resolves them to actual colors.
 */
package unnamed;

import com.jaldafen.app.R;

public final class ColorProviders {
    /**
     * The arguments are positional and must follow the constructor's parameter order exactly. All
     * parameters share one type, so swapping two lines still compiles but gives a color to the
     * wrong role. For example, glance_colorOnSurfaceInverse fills inverseOnSurface and
     * glance_colorPrimaryInverse fills inversePrimary only because of where they sit in this list.
     */
    public static final ColorProviders DEFAULT = new ColorProviders(
        new ColorResource(R.color.glance_colorPrimary),
        new ColorResource(R.color.glance_colorOnPrimary),
        new ColorResource(R.color.glance_colorPrimaryContainer),
        new ColorResource(R.color.glance_colorOnPrimaryContainer),
        new ColorResource(R.color.glance_colorSecondary),
        new ColorResource(R.color.glance_colorOnSecondary),
        new ColorResource(R.color.glance_colorSecondaryContainer),
        new ColorResource(R.color.glance_colorOnSecondaryContainer),
        new ColorResource(R.color.glance_colorTertiary),
        new ColorResource(R.color.glance_colorOnTertiary),
        new ColorResource(R.color.glance_colorTertiaryContainer),
        new ColorResource(R.color.glance_colorOnTertiaryContainer),
        new ColorResource(R.color.glance_colorError),
        new ColorResource(R.color.glance_colorErrorContainer),
        new ColorResource(R.color.glance_colorOnError),
        new ColorResource(R.color.glance_colorOnErrorContainer),
        new ColorResource(R.color.glance_colorBackground),
        new ColorResource(R.color.glance_colorOnBackground),
        new ColorResource(R.color.glance_colorSurface),
        new ColorResource(R.color.glance_colorOnSurface),
        new ColorResource(R.color.glance_colorSurfaceVariant),
        new ColorResource(R.color.glance_colorOnSurfaceVariant),
        new ColorResource(R.color.glance_colorOutline),
        new ColorResource(R.color.glance_colorOnSurfaceInverse),
        new ColorResource(R.color.glance_colorSurfaceInverse),
        new ColorResource(R.color.glance_colorPrimaryInverse),
        new ColorResource(R.color.glance_colorWidgetBackground)
    );
    /**
     * Every role field must be non-null, because equals and hashCode dereference each one without
     * a null check and would throw NullPointerException otherwise.
     */
    public final ColorResource primary;
    public final ColorResource onPrimary;
    public final ColorResource primaryContainer;
    public final ColorResource onPrimaryContainer;
    public final ColorResource secondary;
    public final ColorResource onSecondary;
    public final ColorResource secondaryContainer;
    public final ColorResource onSecondaryContainer;
    public final ColorResource tertiary;
    public final ColorResource onTertiary;
    public final ColorResource tertiaryContainer;
    public final ColorResource onTertiaryContainer;
    public final ColorResource error;
    public final ColorResource errorContainer;
    public final ColorResource onError;
    public final ColorResource onErrorContainer;
    public final ColorResource background;
    public final ColorResource onBackground;
    public final ColorResource surface;
    public final ColorResource onSurface;
    public final ColorResource surfaceVariant;
    public final ColorResource onSurfaceVariant;
    public final ColorResource outline;
    /**
     * The inverse roles put "inverse" first in the field name, while their default resource names
     * put "Inverse" last; the mapping is purely by position.
     */
    public final ColorResource inverseOnSurface;
    public final ColorResource inverseSurface;
    public final ColorResource inversePrimary;
    /**
     * This last role is treated separately in hashCode: it is added at the end instead of being
     * folded in through HashCodeHelper.combine.
     */
    public final ColorResource widgetBackground;

    /**
     * Each reference is stored as given, with no null check and no validation. The same
     * ColorResource instance may be passed for several roles.
     */
    public ColorProviders(
        ColorResource primary,
        ColorResource onPrimary,
        ColorResource primaryContainer,
        ColorResource onPrimaryContainer,
        ColorResource secondary,
        ColorResource onSecondary,
        ColorResource secondaryContainer,
        ColorResource onSecondaryContainer,
        ColorResource tertiary,
        ColorResource onTertiary,
        ColorResource tertiaryContainer,
        ColorResource onTertiaryContainer,
        ColorResource error,
        ColorResource errorContainer,
        ColorResource onError,
        ColorResource onErrorContainer,
        ColorResource background,
        ColorResource onBackground,
        ColorResource surface,
        ColorResource onSurface,
        ColorResource surfaceVariant,
        ColorResource onSurfaceVariant,
        ColorResource outline,
        ColorResource inverseOnSurface,
        ColorResource inverseSurface,
        ColorResource inversePrimary,
        ColorResource widgetBackground
    ) {
        // The order of these assignments does not matter; only the parameter order seen by callers
        // does.
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.error = error;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onErrorContainer = onErrorContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.inverseOnSurface = inverseOnSurface;
        this.inverseSurface = inverseSurface;
        this.inversePrimary = inversePrimary;
        this.widgetBackground = widgetBackground;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an instance is always equal to itself without comparing all
        // twenty-seven fields.
        if (this == other) return true;
        // A null other makes getClass().equals(null) false, so null is never equal. The class is
        // final, so an exact class match behaves the same as an instanceof test here.
        if (!getClass().equals(other == null ? null : other.getClass())) return false;
        ColorProviders other2 = (ColorProviders) other;
        // The && chain short-circuits, so the first role that differs ends the comparison with
        // false. Each role is compared with ColorResource.equals, so the meaning of equality
        // depends on that class.
        return primary.equals(other2.primary) &&
            onPrimary.equals(other2.onPrimary) &&
            primaryContainer.equals(other2.primaryContainer) &&
            onPrimaryContainer.equals(other2.onPrimaryContainer) &&
            secondary.equals(other2.secondary) &&
            onSecondary.equals(other2.onSecondary) &&
            secondaryContainer.equals(other2.secondaryContainer) &&
            onSecondaryContainer.equals(other2.onSecondaryContainer) &&
            tertiary.equals(other2.tertiary) &&
            onTertiary.equals(other2.onTertiary) &&
            tertiaryContainer.equals(other2.tertiaryContainer) &&
            onTertiaryContainer.equals(other2.onTertiaryContainer) &&
            error.equals(other2.error) &&
            errorContainer.equals(other2.errorContainer) &&
            onError.equals(other2.onError) &&
            onErrorContainer.equals(other2.onErrorContainer) &&
            background.equals(other2.background) &&
            onBackground.equals(other2.onBackground) &&
            surface.equals(other2.surface) &&
            onSurface.equals(other2.onSurface) &&
            surfaceVariant.equals(other2.surfaceVariant) &&
            onSurfaceVariant.equals(other2.onSurfaceVariant) &&
            outline.equals(other2.outline) &&
            inverseOnSurface.equals(other2.inverseOnSurface) &&
            inverseSurface.equals(other2.inverseSurface) &&
            inversePrimary.equals(other2.inversePrimary) &&
            widgetBackground.equals(other2.widgetBackground);
    }

    @Override
    public int hashCode() {
        // The seed is primary's resId multiplied by 31. hashCode reads only resId, so it stays
        // consistent with equals only while equal ColorResource instances always share a resId.
        int result = Integer.hashCode(primary.resId) * 31;
        // Each following role is folded into the running result with multiplier 31, in field
        // declaration order. Reordering these lines changes every hash value even though equality
        // is unchanged.
        result = HashCodeHelper.combine(onPrimary.resId, result, 31);
        result = HashCodeHelper.combine(primaryContainer.resId, result, 31);
        result = HashCodeHelper.combine(onPrimaryContainer.resId, result, 31);
        result = HashCodeHelper.combine(secondary.resId, result, 31);
        result = HashCodeHelper.combine(onSecondary.resId, result, 31);
        result = HashCodeHelper.combine(secondaryContainer.resId, result, 31);
        result = HashCodeHelper.combine(onSecondaryContainer.resId, result, 31);
        result = HashCodeHelper.combine(tertiary.resId, result, 31);
        result = HashCodeHelper.combine(onTertiary.resId, result, 31);
        result = HashCodeHelper.combine(tertiaryContainer.resId, result, 31);
        result = HashCodeHelper.combine(onTertiaryContainer.resId, result, 31);
        result = HashCodeHelper.combine(error.resId, result, 31);
        result = HashCodeHelper.combine(errorContainer.resId, result, 31);
        result = HashCodeHelper.combine(onError.resId, result, 31);
        result = HashCodeHelper.combine(onErrorContainer.resId, result, 31);
        result = HashCodeHelper.combine(background.resId, result, 31);
        result = HashCodeHelper.combine(onBackground.resId, result, 31);
        result = HashCodeHelper.combine(surface.resId, result, 31);
        result = HashCodeHelper.combine(onSurface.resId, result, 31);
        result = HashCodeHelper.combine(surfaceVariant.resId, result, 31);
        result = HashCodeHelper.combine(onSurfaceVariant.resId, result, 31);
        result = HashCodeHelper.combine(outline.resId, result, 31);
        result = HashCodeHelper.combine(inverseOnSurface.resId, result, 31);
        result = HashCodeHelper.combine(inverseSurface.resId, result, 31);
        result = HashCodeHelper.combine(inversePrimary.resId, result, 31);
        // widgetBackground's resId is added last with no further multiplication. Int overflow
        // along the chain wraps silently, which is acceptable for a hash code.
        return Integer.hashCode(widgetBackground.resId) + result;
    }

    @Override
    public String toString() {
        // Builds a readable dump that labels each role with its field name and prints it through
        // ColorResource's own toString.
        return "ColorProviders(" + "primary=" + primary + ", onPrimary=" + onPrimary + ", primaryContainer=" + primaryContainer + ", onPrimaryContainer=" + onPrimaryContainer + ", secondary=" + secondary + ", onSecondary=" + onSecondary + ", secondaryContainer=" + secondaryContainer + ", onSecondaryContainer=" + onSecondaryContainer + ", tertiary=" + tertiary + ", onTertiary=" + onTertiary + ", tertiaryContainer=" + tertiaryContainer + ", onTertiaryContainer=" + onTertiaryContainer + ", error=" + error + ", errorContainer=" + errorContainer + ", onError=" + onError + ", onErrorContainer=" + onErrorContainer + ", background=" + background + ", onBackground=" + onBackground + ", surface=" + surface + ", onSurface=" + onSurface + ", surfaceVariant=" + surfaceVariant + ", onSurfaceVariant=" + onSurfaceVariant + ", outline=" + outline + ", inverseOnSurface=" + inverseOnSurface + ", inverseSurface=" + inverseSurface + ", inversePrimary=" + inversePrimary + ")widgetBackground=" + widgetBackground;
    }
}
