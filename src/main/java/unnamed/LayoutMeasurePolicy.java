/*
 * Measure policy with four layouts chosen by kind, and payload is read as a different type in
 * each. Kind 0 interpolates a content size between two reference children. Kind 1 fills the
 * constraints and delegates placement. Kind 2 lays out a slider's thumb and track, and the default
 * kind sizes a text row. Each branch computes a size and returns a layout whose placement object
 * places the measured children.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements IntrinsicMeasurePolicy {

    public final byte kind;
    public final Object payload;

    public LayoutMeasurePolicy(Object biasState, byte kind) {
        this.kind = kind;
        this.payload = biasState;
    }

    @Override
    public final MeasureResult measure(MeasureScope2 measureScope, List children, long constraints) {
        switch (kind) {
            case 0:
                // Sizes the content between the second and third child by the bias fraction
                children.getClass();
                // children needs at least three entries. Index 0 is the content, and indices 1 and
                // 2 are the references, both measured with this same copy of the constraints.
                long looseConstraints = Constraints2.copy(constraints, 0, 0, 0, 0, 10);
                AlignableLayout startPlaceable = ((IntrinsicMeasureScope) children.get(1)).measure(looseConstraints);
                AlignableLayout endPlaceable = ((IntrinsicMeasureScope) children.get(2)).measure(looseConstraints);
                // payload is a MutableState holding a Function0 that yields the bias. Clamping it
                // to 0..1 keeps the interpolated size between the two reference sizes.
                float biasFraction = RelayUtils.clamp(((Number) ((Function0) ((MutableState) payload).getValue()).invoke()).floatValue(), 0.0f, 1.0f);
                int startWidth = startPlaceable.clampedX;
                // Linear interpolation rounded to pixels: a start width of 100, an end width of
                // 200 and a bias of 0.25 give round(100 * 0.25 + 100) = 125.
                int contentWidth = FloatUtils.round((endPlaceable.clampedX - startWidth) * biasFraction + startWidth);
                int startHeight = startPlaceable.clampedY;
                int contentHeight = FloatUtils.round((endPlaceable.clampedY - startHeight) * biasFraction + startHeight);
                IntrinsicMeasureScope content = (IntrinsicMeasureScope) children.get(0);
                if (((contentWidth >= 0 ? 1 : 0) & (contentHeight >= 0 ? 1 : 0)) == 0) {
                    ArgumentChecks.fail("width and height must be >= 0");
                }
                AlignableLayout contentPlaceable = content.measure(ConstraintsFactory.fixed(contentWidth, contentWidth, contentHeight, contentHeight));
                // The layout takes the larger of the two reference sizes, so its bounds stay fixed
                // while the bias changes the content size.
                int iMax = Math.max(startPlaceable.clampedX, endPlaceable.clampedX);
                int iMax2 = Math.max(startPlaceable.clampedY, endPlaceable.clampedY);
                return measureScope.layout(iMax, iMax2, EmptyDeleteResult.empty, new BiasPlacement(iMax, contentWidth, iMax2, contentHeight, contentPlaceable, startPlaceable, biasFraction, endPlaceable));
            case 1:
                // The layout fills the maximum constraints, and the children are handed, together
                // with this policy, to ActionDispatchLambda for placement.
                return measureScope.layout(Constraints2.maxWidth(constraints), Constraints2.maxHeight(constraints), EmptyDeleteResult.empty, new ActionDispatchLambda(children, this, (byte) 3));
            case 2:
                // Slider: measures the thumb, then the track in the remaining space
                ConsumerWrapper consumerWrapper = (ConsumerWrapper) payload;
                byte stepCount = consumerWrapper.stepCount;
                float[] steps = consumerWrapper.tickFractions;
                Orientation2 orientation = consumerWrapper.orientation;
                int size = children.size();
                // The thumb is found and measured first, with the full constraints. If no child
                // has the thumb id, or none has the track id, a noSuchElement failure is raised.
                for (int thumbIndex = 0; thumbIndex < size; thumbIndex++) {
                    IntrinsicMeasureScope thumbMeasurable = (IntrinsicMeasureScope) children.get(thumbIndex);
                    if (ComposeScreens.layoutId(thumbMeasurable) == SliderPart.THUMB) {
                        AlignableLayout thumb = thumbMeasurable.measure(constraints);
                        int size2 = children.size();
                        for (int trackIndex = 0; trackIndex < size2; trackIndex++) {
                            IntrinsicMeasureScope trackMeasurable = (IntrinsicMeasureScope) children.get(trackIndex);
                            if (ComposeScreens.layoutId(trackMeasurable) == SliderPart.TRACK) {
                                Orientation2 vertical = Orientation2.Vertical;
                                // The track's constraints shrink by the thumb's height when
                                // vertical or by its width when horizontal, so thumb and track
                                // together fit the incoming bounds.
                                AlignableLayout track = orientation == vertical ? trackMeasurable.measure(Constraints2.copy(ConstraintsFactory.offset(0, -thumb.clampedY, 1, constraints), 0, 0, 0, 0, 14)) : trackMeasurable.measure(Constraints2.copy(ConstraintsFactory.offset(-thumb.clampedX, 0, 2, constraints), 0, 0, 0, 0, 11));
                                Cursor2 thumbOffset = new Cursor2();
                                float fraction = consumerWrapper.fraction();
                                steps.getClass();
                                // The thumb counts as at an end when the fraction equals the first
                                // or the last tick. An empty tick array makes the first check
                                // compare against null.
                                boolean atEnd = StringUtils.equalsFloat(fraction, steps.length == 0 ? null : Float.valueOf(steps[0])) || StringUtils.equalsFloat(fraction, SetUtils.lastOrNull(steps));
                                int lineValue = track.alignmentValue(SliderLines.edgeLine);
                                // A missing alignment line reads as Integer.MIN_VALUE and is
                                // treated as an inset of 0.
                                int inset = lineValue != Integer.MIN_VALUE ? lineValue : 0;
                                if (orientation == vertical) {
                                    int sliderWidth = Math.max(track.clampedX, thumb.clampedX);
                                    int thumbHeight = thumb.clampedY;
                                    int trackHeight = track.clampedY;
                                    int trackX = (sliderWidth - track.clampedX) / 2;
                                    int trackY = thumbHeight / 2;
                                    int thumbX = (sliderWidth - thumb.clampedX) / 2;
                                    // With no steps, or at an end, the offset is the plain
                                    // fraction of the track length. With steps it spans the track
                                    // minus one inset at each end. For a 200 px track, an inset of
                                    // 10 and a fraction of 0.25, stepped gives round(180 * 0.25) +
                                    // 10 = 55 and unstepped gives 50.
                                    thumbOffset.element = (stepCount <= 0 || atEnd) ? FloatUtils.round(trackHeight * fraction) : FloatUtils.round((trackHeight - (inset * 2)) * fraction) + inset;
                                    // The measured slider size is also stored in the wrapper's
                                    // width and height holders.
                                    consumerWrapper.measuredWidth.update(sliderWidth);
                                    consumerWrapper.measuredHeight.update(thumbHeight + trackHeight);
                                    // Vertically, the track starts half a thumb below the top, and
                                    // the cursor holds the thumb's y offset.
                                    return measureScope.layout(sliderWidth, thumbHeight + trackHeight, EmptyDeleteResult.empty, new SliderPlacement(track, trackX, trackY, thumb, thumbX, thumbOffset));
                                }
                                int totalWidth = thumb.clampedX + track.clampedX;
                                int sliderHeight = Math.max(track.clampedY, thumb.clampedY);
                                int thumbWidth = thumb.clampedX;
                                int trackWidth = track.clampedX;
                                int trackTop = (sliderHeight - track.clampedY) / 2;
                                int trackStart = thumbWidth / 2;
                                int thumbStart = (stepCount <= 0 || atEnd) ? FloatUtils.round(trackWidth * fraction) : FloatUtils.round((trackWidth - (inset * 2)) * fraction) + inset;
                                // Horizontally the roles swap: thumbStart is the thumb's x offset,
                                // and the cursor holds the vertical centring offset. For example,
                                // a height of 48 with a 20 px thumb gives 14.
                                thumbOffset.element = (sliderHeight - thumb.clampedY) / 2;
                                consumerWrapper.measuredWidth.update(totalWidth);
                                consumerWrapper.measuredHeight.update(sliderHeight);
                                return measureScope.layout(totalWidth, sliderHeight, EmptyDeleteResult.empty, new SliderPlacement(track, trackStart, trackTop, thumb, thumbStart, thumbOffset));
                            }
                        }
                        ElementErrors.noSuchElement("Collection contains no element matching the predicate.");
                        Marker.unreachable();
                        return null;
                    }
                }
                ElementErrors.noSuchElement("Collection contains no element matching the predicate.");
                Marker.unreachable();
                return null;
            default:
                // Text row: measures the "text" child and reports its baselines
                Function2 function2 = (Function2) payload;
                AlignableLayout text = null;
                // With a null payload no child is measured, so the row gets zero width, the
                // minimum height and null baselines. With a payload, a child with layout id "text"
                // must exist or a noSuchElement failure is raised.
                if (function2 != null) {
                    int childCount = children.size();
                    int index = 0;
                    while (true) {
                        if (index >= childCount) {
                            ElementErrors.noSuchElement("Collection contains no element matching the predicate.");
                            Marker.unreachable();
                            return null;
                        }
                        IntrinsicMeasureScope child = (IntrinsicMeasureScope) children.get(index);
                        if (StringUtils.areEqual(ComposeScreens.layoutId(child), "text")) {
                            text = child.measure(Constraints2.copy(constraints, 0, 0, 0, 0, 11));
                            break;
                        }
                        index++;
                    }
                }
                int rowWidth = Math.max(text != null ? text.clampedX : 0, 0);
                // The height is the larger of the minimum item height and the text height plus
                // vertical padding, both in pixels.
                int rowHeight = Math.max(measureScope.roundToPx(ItemDimens.minHeight), 0 + (text != null ? text.clampedY : 0) + measureScope.toPx(ItemDimens.verticalPadding));
                Integer numValueOf = text != null ? Integer.valueOf(text.alignmentValue(Baselines.first)) : null;
                Integer numValueOf2 = text != null ? Integer.valueOf(text.alignmentValue(Baselines.last)) : null;
                return measureScope.layout(rowWidth, rowHeight, EmptyDeleteResult.empty, new TextRowPlacement(text, null, measureScope, rowWidth, rowHeight, numValueOf, numValueOf2));
        }
    }
}
