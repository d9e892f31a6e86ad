/*
 * Builds the filled visibility icon as a 24-unit vector image and caches it, and converts edge
 * insets into a compat insets object. The icon is built on the first request and reused from a
 * static field after that.
 */
package unnamed;

public abstract class VisibilityIcons {

    /**
     * Null until the first getFilledVisibility call; the check-then-assign is unsynchronized, so
     * concurrent first calls may each build an icon, and the last one stored is kept.
     */
    public static ImageVector filledVisibility;

    public static final ImageVector getFilledVisibility() {
        ImageVector cached = filledVisibility;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = IconSizes.DEFAULT_FILL_TYPE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.DEFAULT_COLOR);
        // First subpath, the outer outline: starts at the top point (12, 4.5), curves out to the
        // left edge at x 1 and back around to the start through relative curves.
        PathBuilder c = HashUtils.startPath(12.0f, 4.5f);
        c.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
        c.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
        c.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
        c.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
        c.close();
        // Second subpath: a circle of radius 5 around (12, 12), starting at its bottom point and
        // drawn as four relative curves.
        c.moveTo(12.0f, 17.0f);
        c.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        c.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
        c.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
        c.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
        c.close();
        // Third subpath: a circle of radius 3 around the same centre, starting at its top point
        // (12, 9).
        c.moveTo(12.0f, 9.0f);
        c.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        c.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
        c.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
        c.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
        c.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, c.nodes, 0, solidColorBrush, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector vectorBuilder = imageVectorBuilder.build();
        // Stored so that later calls return this same instance.
        filledVisibility = vectorBuilder;
        return vectorBuilder;
    }

    public static final InsetsCompat toCompat(EdgeInsets edgeInsets) {
        // Copies the four edges in left, top, right, bottom order.
        return new InsetsCompat(edgeInsets.left, edgeInsets.top, edgeInsets.right, edgeInsets.bottom);
    }
}
