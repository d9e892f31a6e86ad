/*
 * Bidirectional iterator over a trie of 32-slot Object arrays, addressed by five-bit groups of the
 * index. path holds one array per level from root to leaf, so a step inside a leaf is a single
 * array read, and only the levels that change are reloaded when the index crosses a leaf or
 * subtree boundary. The index n and the size o come from z1; atEnd records that n equals the size
 * while path still points at the last element's leaf.
 */
package unnamed;

public final class TriePathIterator extends z1 {
    public Object[] path;
    public int depth;
    public boolean atEnd;

    public TriePathIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        Object[] path = this.path = new Object[depth];
        int endOffset;
        // Starting at the end builds the path for index - 1, so the first previous() can read the
        // last element without reloading.
        if (index == size) {
            endOffset = 1;
        } else {
            endOffset = 0;
        }

        this.atEnd = endOffset != 0;
        path[0] = root;
        this.fillPath(index - endOffset, 1);
    }

    public final Object currentElement() {
        // The low five bits pick the slot in the leaf at the bottom of path.
        int leafIndex = this.n & 31;
        Object leaf = this.path[this.depth - 1];
        leaf.getClass();
        return ((Object[]) leaf)[leafIndex];
    }

    // Each trie level consumes five bits of the index.
    public final void fillPath(int index, int startLevel) {
        // shift starts at the bit offset of the child slot chosen at startLevel and drops by five
        // per level; levels above startLevel are reused as they are.
        int shift = (this.depth - startLevel) * 5;
        for (; startLevel < this.depth; startLevel++) {
            Object[] path = this.path;
            Object parent = path[startLevel - 1];
            parent.getClass();
            path[startLevel] = ((Object[]) parent)[b93.x(index, shift)];
            shift -= 5;
        }
    }

    public final void alignPath(int segment) {
        int shift;
        // Counts how many of the lowest five-bit groups of n equal segment: 0 after a step
        // forward, 31 after a step back. Example: moving from 31 to 32 matches only the lowest
        // group, shift ends at 5, and fillPath reloads just the leaf level.
        for (shift = 0; b93.x(this.n, shift) == segment; shift += 5) {
        }

        if (shift > 0) {
            int level = this.depth - 1 - shift / 5;
            this.fillPath(this.n, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object element = this.currentElement();
            int nextIndex = this.n + 1;
            this.n = nextIndex;
            // Reaching the size sets atEnd and skips alignment, leaving path on the last leaf;
            // previous() depends on this.
            if (nextIndex == this.o) {
                this.atEnd = true;
            } else {
                this.alignPath(0);
            }

            return element;
        } else {
            MultiTypeDispatcher.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            --this.n;
            // Coming back from the end only clears atEnd, because path already points at the last
            // element's leaf.
            if (this.atEnd) {
                this.atEnd = false;
                return this.currentElement();
            } else {
                // Otherwise a low group of 31 after the decrement means the step crossed back into
                // an earlier leaf, so the changed levels are reloaded.
                this.alignPath(31);
                return this.currentElement();
            }
        } else {
            MultiTypeDispatcher.throwNoSuchElement();
            return null;
        }
    }
}
