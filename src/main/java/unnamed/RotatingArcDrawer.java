/*
 * Draws a circular progress indicator into a paint scope: a progress arc sweeping 360 degrees
 * times the current fraction, and a track arc covering the rest of the circle with a gap at each
 * end. Before either arc is drawn, the canvas is rotated about its center by offsetState plus
 * extraAngle. The canvas state is restored afterwards.
 */
package unnamed;

/**
 * Draws the progress arc and the remaining track arc, rotated around the center.
 */
public final class RotatingArcDrawer implements Callback1 {
    public final ValueHolder progress;
    public final boolean clockwise;
    public final float startAngle;
    public final float sweepGap;
    public final ValueHolder offsetState;
    public final ValueHolder extraAngle;
    public final long trackColor;
    public final StrokeStyle strokeBrush;
    public final long trackColorKey;

    public RotatingArcDrawer(FloatValueHolder progress, int clockwise, float startAngle, float sweepGap, FloatValueHolder offsetState, FloatValueHolder extraAngle, long trackColor, StrokeStyle strokeBrush, long trackColorKey) {
        this.progress = progress;
        this.clockwise = clockwise != 0;
        this.startAngle = startAngle;
        this.sweepGap = sweepGap;
        this.offsetState = offsetState;
        this.extraAngle = extraAngle;
        this.trackColor = trackColor;
        this.strokeBrush = strokeBrush;
        this.trackColorKey = trackColorKey;
    }

    @Override
    public final Object invoke(Object p0) {
        long track = this.trackColor;
        StrokeStyle gradientStops = this.strokeBrush;
        long endColor = this.trackColorKey;
        PaintScope ds = (PaintScope) p0;
        float fraction = ((Number) this.progress.getValue()).floatValue();
        float sweep = 360.0f * fraction;
        float endSpace;
        // sweepGap is added to startAngle only when the flag is set and the low half of the packed
        // size is not greater than the high half; otherwise startAngle alone is the gap length.
        if (!this.clockwise || Float.intBitsToFloat((int) (ds.getSize() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int) (ds.getSize() >> 32))) {
            endSpace = this.startAngle;
        } else {
            endSpace = this.startAngle + this.sweepGap;
        }
        // Converts the gap length into degrees of the circle spanned by the width
        float gapDegrees = endSpace / (float) (ds.convertSize(Float.intBitsToFloat((int) (ds.getSize() >> 32))) * 3.141592653589793) * 360.0f;
        float baseAngle = ((Number) this.offsetState.getValue()).floatValue() + ((Number) this.extraAngle.getValue()).floatValue();
        long center = ds.getCenter();
        CanvasHolder canvasHolder = ds.getDrawContext();
        long savedState = canvasHolder.getSize();
        // Saving before the rotation and restoring in finally keeps the rotation from leaking into
        // later drawing, even if an arc draw throws.
        canvasHolder.getCanvas().save();
        try {
            ((CanvasDrawer) canvasHolder.transform).rotate(baseAngle, center);
            // The gap is capped at the progress sweep, so at zero progress the track starts at 0
            // and spans the full 360 degrees. Example: fraction 0.25 with a 4.58-degree gap draws
            // progress over 0..90 and the track from 94.58 for 260.84 degrees.
            float arcSpin = Math.min(sweep, gapDegrees);
            float sweepRemainder = 360.0f - sweep - Math.min(sweep, gapDegrees) * 2.0f;
            ArcPainter.drawArc(ds, arcSpin + sweep, sweepRemainder, track, gradientStops);
            ArcPainter.drawArc(ds, 0.0f, sweep, endColor, gradientStops);
        } finally {
            CanvasRestorer.restore(canvasHolder, savedState);
        }
        return UnitValue.INSTANCE;
    }
}
