/*
 * An Instruction that returns canvas2's gap, range and modification bookkeeping to zero. The
 * shared reset instance passes 0, 0 and 3 to the Instruction constructor. Preconditions.fail is
 * called while insertDepth is nonzero.
 */
package unnamed;

public final class GapBufferReset extends Instruction {
    public static final GapBufferReset reset = new GapBufferReset(0, 0, 3);

    public GapBufferReset(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.Instruction
    public final void execute(LayoutContext layoutContext, LayoutScope layoutScope, Canvas2 canvas2, StyleInfo styleInfo, Measure measureContext2) {
        if (canvas2.insertDepth != 0) {
            Preconditions.fail("Cannot reset when inserting");
        }
        canvas2.moveGap();
        canvas2.gapStart = 0;
        // gapEnd is the total length minus the gap length; for example, a total of 100 with a gap
        // of 30 gives 70.
        canvas2.gapEnd = canvas2.totalLength() - canvas2.gapLength;
        canvas2.rangeStart = 0;
        canvas2.rangeEnd = 0;
        canvas2.modCount = 0;
    }
}
