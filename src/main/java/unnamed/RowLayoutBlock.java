/*
 * Holds measured AlignableLayout pieces, two size limits, a MeasureScope2 for density and
 * direction, and an offset, and on invoke hands each piece to DrawScope2 at positions derived from
 * them. availableWidth is maxWidth minus the prefix's clampedY, and rowWidth is maxHeight. The
 * Accumulator's piece is the only one whose position depends on offset.
 */
package unnamed;

public final class RowLayoutBlock implements ov3 {
    public final t97 spec;
    public final int maxWidth;
    public final int maxHeight;
    public final AlignableLayout startPlaceable;
    public final AlignableLayout endPlaceable;
    public final AlignableLayout topPlaceable;
    public final AlignableLayout bottomPlaceable;
    public final AlignableLayout centerPlaceable;
    public final Accumulator slot;
    public final AlignableLayout trailingPlaceable;
    public final AlignableLayout bodyPlaceable;
    public final AlignableLayout prefixPlaceable;
    public final MeasureScope2 density;
    public final float offset;

    public RowLayoutBlock(t97 spec, int maxWidth, int maxHeight, AlignableLayout startPlaceable, AlignableLayout endPlaceable, AlignableLayout topPlaceable, AlignableLayout bottomPlaceable, AlignableLayout centerPlaceable, Accumulator slot, AlignableLayout trailingPlaceable, AlignableLayout bodyPlaceable, AlignableLayout prefixPlaceable, MeasureScope2 density, float offset) {
        this.spec = spec;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.startPlaceable = startPlaceable;
        this.endPlaceable = endPlaceable;
        this.topPlaceable = topPlaceable;
        this.bottomPlaceable = bottomPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.slot = slot;
        this.trailingPlaceable = trailingPlaceable;
        this.bodyPlaceable = bodyPlaceable;
        this.prefixPlaceable = prefixPlaceable;
        this.density = density;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope2 drawScope2 = (DrawScope2) scopeArg;

        // The slot piece is read from slot.n at invoke time, not at construction, and may be null,
        // in which case the whole offset-driven block is skipped.
        final AlignableLayout slotPlaceable = (AlignableLayout) slot.n;
        float density = this.density.b();
        final qz4 layoutDirection = this.density.getLayoutDirection();
        float insetPx = this.density.l0(spec.f);
        final en9 verticalAlignment = spec.c;
        final FloatMetrics rowPadding = spec.e;
        DrawScope2.g(drawScope2, bodyPlaceable, 0, 0);

        final int prefixHeight = prefixPlaceable != null ? prefixPlaceable.clampedY : 0;
        // For example maxWidth 80 with a prefix clampedY of 16 leaves availableWidth 64; with no
        // prefix it is the full 80.
        final int availableWidth = this.maxWidth - prefixHeight;
        final int h = FloatUtils.H(rowPadding.d() * density);
        final AlignableLayout start = startPlaceable;
        if (start != null) {
            // Half the gap between availableWidth and the start piece's clampedY: availableWidth
            // 64 and clampedY 24 give 20.
            int roundToInt = Math.round((availableWidth - start.clampedY) / 2.0f * 1.0f);
            DrawScope2.j(drawScope2, start, 0, roundToInt);
        }
        final int rowWidth = this.maxHeight;
        final AlignableLayout end = endPlaceable;
        if (slotPlaceable != null) {
            int slotY;
            if (spec.b) {
                slotY = Math.round((availableWidth - slotPlaceable.clampedY) / 2.0f * 1.0f);
            } else {
                slotY = h;
            }
            // Integer division truncates, so a clampedY of 15 gives -7.
            int collapsedY = -(slotPlaceable.clampedY / 2);
            // offset comes first here but last in the MacCodec.lerp call below; keep each argument
            // order when editing.
            int lerpInt = MacCodec.lerpInt(offset, slotY, collapsedY);
            float paddingStart = PaddingFactory.m(rowPadding, layoutDirection) * density;
            float paddingEnd = PaddingFactory.l(rowPadding, layoutDirection) * density;
            // When a start piece exists, its clampedX is added to the padding left after
            // subtracting insetPx, floored at 0: clampedX 48, padding 16 and inset 4 give 60,
            // while inset 20 gives 48.
            float paddingStart2 = start == null ? paddingStart : start.clampedX + (paddingStart - insetPx < 0.0f ? 0.0f : paddingStart - insetPx);
            float paddingEnd2 = end == null ? paddingEnd : end.clampedX + (paddingEnd - insetPx < 0.0f ? 0.0f : paddingEnd - insetPx);
            qz4 ltr = qz4.Ltr;
            float leadingPadding = layoutDirection == ltr ? paddingStart : paddingEnd;
            float leadingPadding2 = layoutDirection == ltr ? paddingStart2 : paddingEnd2;
            int slotWidth = slotPlaceable.clampedX;
            // The leading factor is 0 for Ltr and 2 otherwise, because -1.0f * -1.0f is 1; so in
            // Ltr expandedX equals leadingPadding2, and otherwise rowWidth 360, paddings summing
            // to 40 and slotWidth 100 give 220 plus leadingPadding2.
            float expandedX = Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f))
                    * ((rowWidth - FloatUtils.H(paddingStart2 + paddingEnd2) - slotWidth) / 2.0f)) + leadingPadding2;
            RelayUtils.C(verticalAlignment);
            int slotWidth2 = slotPlaceable.clampedX;
            // The second position uses the unadjusted paddings, so it ignores the start and end
            // pieces; offset selects between it and expandedX through MacCodec.lerp.
            drawScope2.f(slotPlaceable, FloatUtils.H(MacCodec.lerp(expandedX,
                    Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f))
                    * ((rowWidth - FloatUtils.H(paddingStart + paddingEnd) - slotWidth2) / 2.0f)) + leadingPadding, offset)), lerpInt, 0.0f);
        }
        AlignableLayout top = topPlaceable;
        if (top != null) {
            int topX = start != null ? start.clampedX : 0;
            DrawScope2.j(drawScope2, top, topX, t97.j(0, spec, availableWidth, h, slotPlaceable, top));
        }
        // contentX is the sum of the start and top clampedX values, and center and trailing both
        // receive this same value.
        int contentX = (start != null ? start.clampedX : 0) + (top != null ? top.clampedX : 0);
        AlignableLayout center = centerPlaceable;
        DrawScope2.j(drawScope2, center, contentX, t97.j(0, spec, availableWidth, h, slotPlaceable, center));
        AlignableLayout trailing = trailingPlaceable;
        if (trailing != null) {
            DrawScope2.j(drawScope2, trailing, contentX, t97.j(0, spec, availableWidth, h, slotPlaceable, trailing));
        }
        AlignableLayout bottom = bottomPlaceable;
        if (bottom != null) {
            // The bottom piece ends where the end piece begins: rowWidth 360, end clampedX 48 and
            // bottom clampedX 100 give 212.
            DrawScope2.j(drawScope2, bottom, (rowWidth - (end != null ? end.clampedX : 0)) - bottom.clampedX, t97.j(0, spec, availableWidth, h, slotPlaceable, bottom));
        }
        if (end != null) {
            DrawScope2.j(drawScope2, end, rowWidth - end.clampedX, Math.round(((availableWidth - end.clampedY) / 2.0f) * 1.0f));
        }
        if (prefixPlaceable != null) {
            DrawScope2.j(drawScope2, prefixPlaceable, 0, availableWidth);
        }
        return j8a.a;
    }
}
