/*
 * A text layout modifier node that lays out text through the shared ChainHolder state and sizes
 * its child to exactly the laid-out text. The constructor stores the non-measure inputs, and
 * measure adds the measure inputs and runs the layout. Measure also publishes the line height and
 * the two baselines, and clicks store a layout result back into the same state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextLayoutModifierNode extends BaseFragment implements LayoutMeasureNode, LinkClickListener, FlingTarget {
    public final TextLayoutDelegate delegate;
    public Map placements;
    public boolean singleLine;
    public ChainHolder state;

    public TextLayoutModifierNode(ChainHolder chainHolder, SelectionHolder selectionHolder, TextStyle2 textStyle2, boolean singleLine, FieldConfig fieldConfig) {
        this.state = chainHolder;
        this.singleLine = singleLine;
        TextLayoutDelegate textLayoutDelegate = new TextLayoutDelegate(chainHolder.layoutSource);
        installDelegate(textLayoutDelegate);
        this.delegate = textLayoutDelegate;
        ChainHolder chainHolder2 = this.state;
        boolean isSingleLine = this.singleLine;
        // Only the single-line flag and its negation are stored, plus whether fieldConfig.mode
        // equals 4. measure fails if these inputs are absent.
        chainHolder2.inputHolder.inputs.setValue(new NonMeasureInputs(selectionHolder, textStyle2, isSingleLine, !isSingleLine, fieldConfig.mode == 4));
    }

    @Override
    public final LayoutResultHolder measure(MeasureScope2 measureScope2, MeasurableItem measurable, long j) {
        ChainHolder chainHolder = this.state;
        LayoutDir layoutDirection = measureScope2.getLayoutDirection();
        FontResolver fontResolver = (FontResolver) Collector.currentValueOf(this, Defaults9.fontResolverKey);
        InputHolder inputHolder = chainHolder.inputHolder;
        MeasureInput measureInput = new MeasureInput(measureScope2, layoutDirection, fontResolver, j);
        // Constraints, direction and font resolver are stored before layout, so the state always
        // holds the inputs of the latest pass.
        inputHolder.measureInputs.setValue(measureInput);
        NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) inputHolder.inputs.getValue();
        if (nonMeasureInputs != null) {
            LayoutResult b = inputHolder.layout(nonMeasureInputs, measureInput);
            long j3 = b.size;
            // The size is packed with width in the high 32 bits and height in the low ones. For
            // example, 0x0000006400000032 gives 100 by 50, and the child is measured at exactly
            // that size.
            int i2 = (int) (j3 >> 32);
            int i3 = (int) (j3 & 4294967295L);
            AlignableLayout b2 = measurable.measure(VaultSupport.fixedConstraints(i2, i2, i3, i3));
            ChainHolder chainHolder2 = this.state;
            // The line height is the first line's bottom, rounded up, converted to dp in
            // single-line mode; otherwise it is 0.
            float f = this.singleLine ? measureScope2.toDp(AppUtils.ceilToInt(b.lines.lineBottom(0))) : 0.0F;
            chainHolder2.lineHeight.setValue(new DpValue(f));
            Map map = this.placements;
            // The map is created once and reused across passes. The rounded first baseline goes
            // under LayoutKeys.WIDTH and the last baseline under LayoutKeys.HEIGHT.
            if (map == null) {
                map = new LinkedHashMap(2);
            }
            DirectIntMap directIntMap = LayoutKeys.WIDTH;
            map.put(directIntMap, Integer.valueOf(Math.round(b.firstBaseline)));
            DirectIntMap directIntMap2 = LayoutKeys.HEIGHT;
            map.put(directIntMap2, Integer.valueOf(Math.round(b.lastBaseline)));
            this.placements = map;
            return measureScope2.layout(i2, i3, map, new SizeLambda(b2, (byte) 21));
        }
        ErrorReporting.illegalState("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
        Marker.fail();
        return null;
    }

    @Override
    public final void onClick(TextLayoutResultHolder nt) {
        this.state.textLayoutResult.setValue(nt);
    }
}
