/*
 * Block parser that continues its block for lines indented at least limit columns, resuming
 * content at column plus limit. A blank line continues the block only once it has a first child.
 * It records whether the block active at that point is a VisitorNode2 or SomeBuffer, and when that
 * flag is set, acceptsChild marks a TreeNode2 parent as not tight. Any child is accepted.
 */
package unnamed;

public final class PassthroughFilter extends BlockParser {
    public final int limit;
    public final SomeBuffer pending = new SomeBuffer();
    public boolean hasSeenInput;

    @Override
    public final BlockNode getBlock() {
        return this.pending;
    }

    @Override
    public final TextRange tryBlockQuote(LineState state) {
        if (state.blank) {
            // A blank line before any content ends the block, because null is returned.
            if (this.pending.firstChild != null) {
                BlockNode activeBlock = state.activeParser().getBlock();
                this.hasSeenInput = (activeBlock instanceof VisitorNode2) || (activeBlock instanceof SomeBuffer);
                return TextRange.atOffset(state.nextNonSpace);
            }
        } else if (state.indent >= this.limit) {
            // Example: limit 2 at column 4 continues from column 6.
            return new TextRange(-1, state.column + this.limit, false);
        }
        return null;
    }

    @Override
    public final boolean acceptsChild(BlockNode child) {
        BlockNode parent;
        if (this.hasSeenInput && (parent = (BlockNode) this.pending.parent) instanceof TreeNode2) {
            ((TreeNode2) parent).tight = false;
        }
        return true;
    }

    @Override
    public final boolean isQuote() {
        return true;
    }

    public PassthroughFilter(int limit) {
        this.limit = limit;
    }
}
