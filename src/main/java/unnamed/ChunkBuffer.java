/*
 * Queues drawing instructions in an array, alongside int and object arrays that hold their
 * operands. Each instruction declares how many ints and objects it uses, and size, totalLength and
 * objectCount track the totals. drawTo runs every queued instruction in order through a
 * LayoutContext cursor, then empties the buffer.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkBuffer extends StatusKt {
    /**
     * All three arrays start at 16 slots and grow only inside add.
     */
    public int[] intValues = new int[16];
    public Object[] objects = new Object[16];
    public Instruction[] ops = new Instruction[16];
    public int size;
    public int objectCount = 0;
    public int totalLength = 0;

    public final void clear() {
        this.size = 0;
        this.totalLength = 0;
        // Only the object slots in use are nulled, releasing their references. The int values and
        // ops entries are left as they are and are simply treated as empty once size is 0.
        Arrays.fill(this.objects, 0, this.objectCount, (Object) null);
        this.objectCount = 0;
    }

    public final void drawTo(RenderTarget target, Canvas2 containerCanvas, StyleInfo text, Measure paint) {
        if (this.size != 0) {
            LayoutContext mContext = new LayoutContext(this);
            ChunkBuffer buffer = (ChunkBuffer) mContext.buffer;
            while (true) {
                // Offsets point at the start of the current instruction's operands. For example,
                // after an instruction using 2 ints and 1 object, the next one reads from int 2
                // and object 1.
                Instruction currentInstruction = buffer.ops[mContext.index];
                RenderNode renderNode = currentInstruction.createHandle(mContext);
                try {
                    currentInstruction.execute(mContext, target, containerCanvas, text, paint);
                } catch (Throwable th) {
                    if (paint != null) {
                        Throwables.attachTo(th, new NoteActionHandler(renderNode, containerCanvas, paint, (byte) 5));
                    }
                    throw th;
                }
                int index = mContext.index;
                int count = buffer.size;
                // Stops if the cursor has already passed the last instruction, so it never reads
                // beyond size.
                if (index >= count) {
                    break;
                }
                Instruction finishedInstruction = buffer.ops[index];
                mContext.intOffset += finishedInstruction.intCount;
                mContext.objectOffset += finishedInstruction.objectCount;
                index++;
                mContext.index = index;
                if (index >= count) {
                    break;
                }
            }
        }
        // Reached on an empty buffer too, which resets the counters and releases nothing.
        clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Reserves room for the instruction's operands and advances the counters. It writes no operand
     * values itself.
     */
    public final void add(Instruction instruction) {
        int currentSize = this.size;
        Instruction[] instructionArr = this.ops;
        int instructionArrayLength = instructionArr.length;
        if (currentSize == instructionArrayLength) {
            // Capacity doubles until it passes 1024, then grows by 1024 at a time: a full 16
            // becomes 32, and 2048 becomes 3072. Only one instruction is added per call, so one
            // step always suffices here.
            int i = currentSize + (currentSize > 1024 ? 1024 : currentSize);
            Instruction[] ops = new Instruction[i];
            System.arraycopy(instructionArr, 0, ops, 0, currentSize);
            this.ops = ops;
        }
        int requiredIntSize = this.totalLength + instruction.intCount;
        int requiredObjectSize = this.objectCount + instruction.objectCount;
        int[] iArr = this.intValues;
        int currentSize2 = iArr.length;
        if (requiredIntSize > currentSize2) {
            int i2 = currentSize2 + (currentSize2 > 1024 ? 1024 : currentSize2);
            // Operand needs can exceed one growth step. With 16 slots and 40 required, 32 is too
            // small, so the new length becomes 40.
            if (i2 < requiredIntSize) {
                i2 = requiredIntSize;
            }
            int[] values = new int[i2];
            ResultKt.copyRange(0, 0, currentSize2, iArr, values);
            this.intValues = values;
        }
        Object[] objectArr = this.objects;
        int objectArrayLength = objectArr.length;
        if (requiredObjectSize > objectArrayLength) {
            int i3 = objectArrayLength + (objectArrayLength > 1024 ? 1024 : objectArrayLength);
            if (i3 < requiredObjectSize) {
                i3 = requiredObjectSize;
            }
            Object[] objects = new Object[i3];
            System.arraycopy(objectArr, 0, objects, 0, objectArrayLength);
            this.objects = objects;
        }
        Instruction[] instructionArr2 = this.ops;
        int i4 = this.size;
        this.size = i4 + 1;
        instructionArr2[i4] = instruction;
        this.totalLength += instruction.intCount;
        this.objectCount += instruction.objectCount;
    }
}
