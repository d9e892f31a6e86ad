/*
 * Applies size and corner values to a view inside RemoteViews by mapping each BaseValue subtype to
 * a RemoteViews setter and its unit argument.
 */
package unnamed;

import android.os.Build;
import android.widget.RemoteViews;

public final class RemoteViewsUtils {
    public static void applyRoundedCorners(RemoteViews remoteViews, int id, BaseValue value) {
        // Clipping and the outline radius need SDK 31. Below that the call goes to
        // CoroutineErrors.fail, and a value that is not a FloatValue goes to
        // throwIllegalStateWithValue.
        if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setBoolean(id, "setClipToOutline", true);
            if (value instanceof FloatValue) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the radius is in dp.
                remoteViews.setViewOutlinePreferredRadius(id, ((FloatValue) value).value, 1);
                return;
            } else {
                MultiRoleHandler.throwIllegalStateWithValue("Rounded corners should not be ", value.getClass().getCanonicalName());
                return;
            }
        }
        CoroutineErrors.fail("setClipToOutline is only available on SDK 31 and higher");
    }

    public static void applyLayoutHeight(RemoteViews remoteViews, int id, BaseValue value) {
        if (value instanceof WrapContent) {
            // -2 and -1 are the ViewGroup.LayoutParams values WRAP_CONTENT and MATCH_PARENT, given
            // with unit 0 (pixels). ZeroSize is 0 pixels, FloatValue is in dp, and any other value
            // reaches noWhenBranchMatched.
            remoteViews.setViewLayoutHeight(id, -2.0f, 0);
        } else if (value instanceof ZeroSize) {
            remoteViews.setViewLayoutHeight(id, 0.0f, 0);
        } else if (value instanceof FloatValue) {
            remoteViews.setViewLayoutHeight(id, ((FloatValue) value).value, 1);
        } else if (value.equals(MatchParent.INSTANCE)) {
            remoteViews.setViewLayoutHeight(id, -1.0f, 0);
        } else {
            CoroutineErrors.noWhenBranchMatched();
        }
    }

    public static void applyLayoutWidth(RemoteViews remoteViews, int id, BaseValue value) {
        if (value instanceof WrapContent) {
            // Same mapping as applyLayoutHeight, applied to width.
            remoteViews.setViewLayoutWidth(id, -2.0f, 0);
            return;
        }
        if (value instanceof ZeroSize) {
            remoteViews.setViewLayoutWidth(id, 0.0f, 0);
            return;
        }
        if (value instanceof FloatValue) {
            remoteViews.setViewLayoutWidth(id, ((FloatValue) value).value, 1);
            return;
        }
        if (value.equals(MatchParent.INSTANCE)) {
            remoteViews.setViewLayoutWidth(id, -1.0f, 0);
        } else {
            CoroutineErrors.noWhenBranchMatched();
        }
    }
}
