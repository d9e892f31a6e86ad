/*
 * An instruction that reads the node entry at position 0 of the context, records it with the entry
 * set's track, then appends it to the entry list. One shared DEFAULT instance exists.
 */
package unnamed;

public final class FixedSpacingNode extends Instruction {
    public static final FixedSpacingNode DEFAULT = new FixedSpacingNode(0, 1, 1);

    @Override // unnamed.Instruction
    public final void execute(LayoutContext context, LayoutScope operandStack, Canvas2 resources, StyleInfo namespaceResolver, Measure pool) {
        NodeEntry entry = (NodeEntry) context.valueAt(0);
        ((EntrySet) namespaceResolver.entrySet).track(entry);
        ((EntryList) namespaceResolver.entryList).add(entry);
    }

    public FixedSpacingNode(int first, int second, int third) {
        super(first, second, third);
    }
}
