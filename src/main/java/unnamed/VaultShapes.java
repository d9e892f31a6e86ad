/*
 * The vault switcher's shapes. No file held it; written from its one use in VaultUiKt2 (the
 * switcher button, a ShapedBox of VaultShapes.BUTTON): a round button, compose-foundation's
 * CircleShape.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class VaultShapes {
    private VaultShapes() {
    }

    /** The switcher button's shape. */
    public static final Shape BUTTON = RoundedCornerShapeKt.getCircleShape();
}
