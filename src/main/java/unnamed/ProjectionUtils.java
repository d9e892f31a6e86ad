/*
 * Shared helpers for drawing a rotating 3D shape: a fixed unit light direction, one shared
 * anti-aliased Paint, point rotation with perspective projection, and color dimming.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import android.graphics.Paint;

public abstract class ProjectionUtils {
  public static final float[] LIGHT_DIRECTION;
  public static final Paint PAINT;

  static {
    float[] direction = {-0.45f, 0.6f, 0.66f};
    float x = direction[0];
    float y = direction[1];
    float z = direction[2];
    // The length is about 0.999, so normalizing moves the vector only slightly, to about (-0.450,
    // 0.601, 0.661).
    float length = (float) Math.sqrt((z * z) + ((y * y) + (x * x)));
    float[] normalized = {direction[0] / length, direction[1] / length, direction[2] / length};
    LIGHT_DIRECTION = normalized;
    PAINT = new Paint(1);
  }

  // Rotates the point, stores it in points and its perspective projection in screenPoints.
  public static final void projectPoint(float x, float y, float cosTilt, float sinTilt, float focalLength, float cameraDistance, float centerX, float centerY, float sinSpin, float z, float cosSpin, int pointOffset, int screenOffset, float[] points, float[] screenPoints) {
    // Spin rotates x and y in their plane; tilt then rotates the remaining planar component
    // against z, which yields outY and depth.
    float outX = (cosSpin * y) + (sinSpin * x);
    float planar = (cosSpin * x) + (-sinSpin * y);
    float outY = (z * cosTilt) - (planar * sinTilt);
    float depth = (planar * cosTilt) + (z * sinTilt);
    points[pointOffset] = outX;
    points[pointOffset + 1] = outY;
    points[pointOffset + 2] = depth;
    // Depth 0 gives a scale of exactly focalLength, and positive depth enlarges the point. Depth
    // must stay below cameraDistance for the scale to be finite and positive.
    float scale = (focalLength * cameraDistance) / (cameraDistance - depth);
    screenPoints[screenOffset] = (outX * scale) + centerX;
    // Subtracted because screen y grows downward while outY grows upward.
    screenPoints[screenOffset + 1] = centerY - (outY * scale);
  }

  public static final int dimColor(int color, float factor) {
    // Each RGB channel is scaled by factor and clamped to 0..255, and alpha is forced to 255, so
    // the input alpha is dropped. For example, red 200 becomes 100 at factor 0.5 and 255 at factor
    // 1.5, since 300 is clamped.
    return -16777216 | (RangesKt.coerceIn((int) (((color >> 16) & 255) * factor), 0, 255) << 16) | (RangesKt.coerceIn((int) (((color >> 8) & 255) * factor), 0, 255) << 8) | RangesKt.coerceIn((int) ((color & 255) * factor), 0, 255);
  }
}
