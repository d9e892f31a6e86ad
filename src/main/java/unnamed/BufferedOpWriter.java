/*
 * Buffers node edits and writes them as ops into target's OpBuffer. Pushed values and pops cancel
 * each other in memory. Consecutive removals at one index merge into one op. Forward seeks become
 * advance ops. flushPendingOps writes a pending remove or move, and it calls flush first so that
 * earlier pops and pushes keep their order in the op stream.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferedOpWriter {
    public final ComposeSession composer;
    public boolean paused;
    public boolean initialized = true;
    /**
     * Length of the buffered removal run. removeIndex >= 0 means a remove at that index; otherwise
     * removeStart and removeEnd describe a move.
     */
    public int pendingRemoveLen;
    /**
     * Pops that found no buffered value to cancel; flush writes them as one PopNodesOp.
     */
    public int pendingSkips;
    /**
     * Last reader position written out. Seeks only go forward from it.
     */
    public int seekPos;
    public ScreenFunctions target;
    public int removeIndex = -1;
    public int removeStart = -1;
    public int removeEnd = -1;
    public final ArrayList pendingValues = new ArrayList();
    public final SpanEditor spanEditor = new SpanEditor((byte) 1);

    public BufferedOpWriter(ComposeSession composer, ScreenFunctions screenFunctions) {
        this.composer = composer;
        this.target = screenFunctions;
    }

    /**
     * Pending removals are written first, so the pop is not reordered before them. Pushing A and
     * then popping drops A, and no op is written for either.
     */
    public final void pop() {
        flushPendingOps();
        ArrayList values = this.pendingValues;
        if (!values.isEmpty()) {
            values.remove(values.size() - 1);
        } else {
            this.pendingSkips++;
        }
    }

    public final void flush() {
        int skips = this.pendingSkips;
        if (skips > 0) {
            OpBuffer ops = this.target.ops;
            ops.push(PopNodesOp.INSTANCE);
            // Int arguments of the op just pushed start at its slot offset.
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = skips;
            this.pendingSkips = 0;
        }
        // Values are written after the pops, in push order, as one PushNodesOp.
        ArrayList values = this.pendingValues;
        if (!values.isEmpty()) {
            ScreenFunctions target = this.target;
            int size = values.size();
            Object[] nodes = new Object[size];
            for (int i = 0; i < size; i++) {
                nodes[i] = values.get(i);
            }
            target.getClass();
            if (size != 0) {
                OpBuffer ops = target.ops;
                ops.push(PushNodesOp.INSTANCE);
                OpArgs.setObjects(ops, 0, nodes);
            }
            values.clear();
        }
    }

    public final void flushPendingOps() {
        int count = this.pendingRemoveLen;
        if (count > 0) {
            int index = this.removeIndex;
            if (index >= 0) {
                // Buffered pops and pushes happen earlier than this removal, so they are written
                // before it.
                flush();
                OpBuffer ops = this.target.ops;
                ops.push(RemoveNodesOp.INSTANCE);
                int slot = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] intArgs = ops.intArgs;
                intArgs[slot] = index;
                intArgs[slot + 1] = count;
                this.removeIndex = -1;
            } else {
                int end = this.removeEnd;
                int start = this.removeStart;
                flush();
                OpBuffer ops = this.target.ops;
                ops.push(MoveNodesOp.INSTANCE);
                int slot = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] intArgs = ops.intArgs;
                intArgs[slot + 1] = end;
                // Argument order in the op is start, end, count.
                intArgs[slot] = start;
                intArgs[slot + 2] = count;
                this.removeStart = -1;
                this.removeEnd = -1;
            }
            this.pendingRemoveLen = 0;
        }
    }

    public final void seekToPosition(boolean z) {
        int i;
        StreamPosition streamPosition = this.composer.reader;
        if (z) {
            i = streamPosition.end;
        } else {
            i = streamPosition.start;
        }
        // Seeking backward fails the check. A distance of 0 writes nothing and leaves seekPos
        // unchanged.
        int distance = i - this.seekPos;
        if (distance < 0) {
            OpChecks.fail("Tried to seek backward");
        }
        if (distance > 0) {
            OpBuffer ops = this.target.ops;
            ops.push(AdvanceSlotsOp.INSTANCE);
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = distance;
            this.seekPos = i;
        }
    }

    public final void remove(int i, int count) {
        if (count > 0) {
            if ((i >= 0 ? 1 : 0) == 0) {
                OpChecks.fail("Invalid remove index " + i);
            }
            // A removal at the same index extends the run, because the following nodes shift into
            // that index. remove(3, 1) twice becomes one op removing 2 nodes at index 3.
            if (this.removeIndex == i) {
                this.pendingRemoveLen += count;
                return;
            }
            // A removal at a different index first writes out the previous run.
            flushPendingOps();
            this.removeIndex = i;
            this.pendingRemoveLen = count;
        }
    }
}
