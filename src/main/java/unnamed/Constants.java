/*
 * Shared constants: a circle shape, a card elevation of 6 and the accent colour that status
 * spinners and their labels are drawn in.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class Constants {
    public static final RoundedCornerShape traceSink = RoundedCornerShapeKt.getCircleShape();
    public static final float cardElevation = 6.0f;

    public static final long defaultDuration = AppColors.ACCENT;
}
