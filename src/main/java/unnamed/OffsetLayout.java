/*
 * An Instruction whose measure step counts nodes and stores the count into the KeyHolder given as
 * argument 0. It resolves argument 1 to a slot index and calls advanceToIndex. It then counts
 * nodes from the nearest enclosing node up to the current position, and walks forward to the
 * target index, adjusting the count as it goes.
 */
package unnamed;

public final class OffsetLayout extends Instruction {

    public static final OffsetLayout DEFAULT = new OffsetLayout(0, 2, 1);

    public OffsetLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void measure(LayoutContext instructionArguments, LayoutScope layoutScope, Canvas2 slotReader, StyleInfo slotWriter, Measure keyInfo) {
        KeyHolder offsetKey = (KeyHolder) instructionArguments.e(0);
        int parent = slotReader.c((Handle) instructionArguments.e(1));
        // The reader must still be before the target index; otherwise yb1.a is called.
        if (slotReader.t >= parent) {
            yb1.a("Check failed");
        }
        GlanceAppWidgetSupport.advanceToIndex(slotReader, layoutScope, parent);
        int t = slotReader.t;
        // Walk up to the nearest enclosing node, then count the nodes that precede the current position.
        int slot = slotReader.v;
        while (slot >= 0 && !slotReader.x(slot)) {
            slot = slotReader.D(slotReader.b, slot);
        }
        int i = 0;
        int node2 = slot + 1;
        while (node2 < t) {
            if (!slotReader.u(t, node2)) {
                // A node adds one. Any other group adds the count kept in the low 26 bits (mask
                // 67108863) of the second of its five ints, and t(node2) skips its body. Entering
                // a node that contains the position resets the count to 0.
                i += slotReader.x(node2) ? 1 : slotReader.b[(slotReader.q(node2) * 5) + 1] & 67108863;
                node2 += slotReader.t(node2);
            } else {
                if (slotReader.x(node2)) {
                    i = 0;
                }
                node2++;
            }
        }
        while (true) {
            if (slotReader.t >= parent) {
                break;
            }
            // Groups containing the target are entered with O(), and entering one with bit 30
            // (1073741824) set passes C(t) to layoutScope.k and restarts the count. Other groups
            // are passed over by K(), whose return value is added.
            if (slotReader.u(parent, slotReader.t)) {
                int nodeIndex = slotReader.t;
                if (nodeIndex < slotReader.u && (slotReader.b[(slotReader.q(nodeIndex) * 5) + 1] & 1073741824) != 0) {
                    layoutScope.k(slotReader.C(slotReader.t));
                    i = 0;
                }
                slotReader.O();
            } else {
                i += slotReader.K();
            }
        }
        // The forward walk must stop exactly on the target; overshooting it calls yb1.a.
        if (slotReader.t != parent) {
            yb1.a("Check failed");
        }
        offsetKey.a = i;
    }
}
