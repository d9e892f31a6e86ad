/*
 * Shared layout constants: a spacing taken from VaultUiHelpers.cardElevation, and 12.0f horizontal
 * content padding.
 */
package unnamed;

public abstract class ContentPaddings {
    public static final float defaultSpacing = VaultUiHelpers.cardElevation;
    public static final PaddingValues contentPadding = new PaddingValues(12.0f, 0.0f, 12.0f, 0.0f);
}
