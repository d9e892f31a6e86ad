/*
 * Provides a drag shadow whose picture comes from a caller-given drawing function and whose size
 * comes from a packed size value. onDrawShadow points a fresh GraphicsLayerRef's draw parameters
 * at the platform canvas for the content call and then restores them. onProvideShadowMetrics
 * derives the pixel size and centres the touch point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class LambdaDragShadowBuilder extends View.DragShadowBuilder {
    public final Function1 content;
    public final DensityPair density;
    public final long size;

    public LambdaDragShadowBuilder(DensityPair density, long size, Function1 content) {
        this.density = density;
        this.size = size;
        this.content = content;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        GraphicsLayerRef graphicsLayerRef = new GraphicsLayerRef();
        Canvas sharedCanvas = CanvasUtils.EMPTY_CANVAS;
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.canvas = canvas;
        DrawParams drawParams = graphicsLayerRef.drawParams;
        DensityConverter density = drawParams.density;
        LayoutDirection layoutDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        // Density, left-to-right direction, the wrapped canvas and this.size are set only around
        // the content call, and the four saved values are written back afterwards.
        drawParams.density = this.density;
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.canvas = canvasWrapper;
        drawParams.size = this.size;
        canvasWrapper.begin();
        this.content.invoke(graphicsLayerRef);
        canvasWrapper.end();
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long j = this.size;
        // The size packs width in the high 32 bits and height in the low 32 bits, both as float bits.
        int width = this.density.toRoundedPx(Float.intBitsToFloat((int) (j >> 32)) / this.density.getDensity());
        int height = this.density.toRoundedPx(Float.intBitsToFloat((int) (j & 4294967295L)) / this.density.getDensity());
        outShadowSize.set(width, height);
        // The touch point is the centre by integer division, so a 301 by 200 shadow is touched at
        // (150, 100).
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
