/*
 * Singleton instruction that reads an Attribute from context slot 1 and a Handle from slot 0, then
 * draws the attribute resolved against the handle between canvas save and restore.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;

public final class DrawOp extends Instruction {
    public static final DrawOp INSTANCE = new DrawOp(0, 2, 1);

    @Override
    public final void apply(LayoutContext ctx, LayoutScope attr,
                            SlotWriter canvas,
                            RememberManager cmd,
                            Measure flags) {
        Attribute attribute = (Attribute) ctx.get(1);

        Handle hand = (Handle) ctx.get(0);
        canvas.save();
        hand.getClass();
        canvas.draw(attribute, attribute.resolve(hand));
        canvas.restore();
    }

    public DrawOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
