/*
 * Shared layout constants: a spacing taken from Constants.cardElevation, and 12.0f horizontal
 * content padding (compose's PaddingValues, through the Paddings forwarder).
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public abstract class ContentPaddings {
    public static final float defaultSpacing = Constants.cardElevation;
    public static final PaddingValues contentPadding = Paddings.paddingValues(12.0f, 0.0f, 12.0f, 0.0f);
}
