/*
 * Mutable holder of graphics-layer transform values. The constructor sets alpha and scaleY to 1
 * and the origin to centre, leaving translation, elevation and rotation at zero.
 */
package unnamed;

public final class GraphicsLayerState {

    public float alpha;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public long transformOrigin;

    public GraphicsLayerState() {
        this.alpha = 1.0f;
        this.scaleY = 1.0f;
        this.scaleX = 8.0f;
        this.transformOrigin = TransformOrigins.CENTER;
    }
}
