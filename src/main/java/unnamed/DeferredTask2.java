/*
 * Runs one of two deferred actions chosen by kind, with the three Object fields cast differently
 * in each branch. Kind 0 recomputes a string through di7.b and writes it into an observable
 * holder. Any other kind turns a text offset into a selection position on one line of the layout
 * and returns what layout.a gives for the chosen end.
 */
package unnamed;

public final class DeferredTask2 implements mv3 {
    public final byte kind;
    public final Object subject;
    public final int index;
    public final int otherIndex;
    public final Object source;
    public final Object target;

    public DeferredTask2(byte kind, int index, int otherIndex, Object subject, Object source, Object target) {
        this.kind = kind;
        this.subject = subject;
        this.index = index;
        this.otherIndex = otherIndex;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        Object source = this.source;
        int otherIndex = this.otherIndex;
        int index = this.index;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    Long longValue = (Long) subject;
                    ga9 text = (an6) source;
                    an6 output = (an6) target;
                    String value = (String) text.getValue();
                    // The text is read from source when invoke runs, not when the task is built,
                    // so the latest value feeds di7.b.
                    output.setValue(di7.b(index, otherIndex, longValue, value));
                    return j8a.a;
                }
            default:
                {
                    // Snaps both ends of the range to the given line, then picks the end nearest to the offset.
                    xr8 layout = (xr8) subject;
                    ys8 selection = (ys8) source;
                    int line = ((Number) ((f25) target).getValue()).intValue();
                    boolean startHandle = selection.a();
                    boolean crossed = selection.h() == nl1.CROSSED;
                    // k packs the range around index into one long, with start in the high 32 bits
                    // and end in the low 32 bits.
                    long range = layout.f.k(index);
                    bq9 textLayout = layout.f;
                    xi6 paragraph = textLayout.b;
                    int start = (int) (range >> 32);
                    int lineCount = paragraph.f;
                    if (paragraph.d(start) != line) {
                        if (line >= lineCount) {
                            start = textLayout.h(lineCount - 1);
                        } else {
                            start = textLayout.h(line);
                        }
                    }
                    int end = (int) (range & 0xffffffffL);
                    if (paragraph.d(end) != line) {
                        if (line >= lineCount) {
                            end = paragraph.c(lineCount - 1, false);
                        } else {
                            end = paragraph.c(line, false);
                        }
                    }
                    // If neither end equals otherIndex, the handles decide. Take start 10 and end
                    // 20. With startHandle xor crossed true, index 25 gives end because 25 > 20.
                    // Otherwise, index 10 gives end because 10 >= 10, and index 5 gives start.
                    return start == otherIndex ? layout.a(end)
                            : end == otherIndex ? layout.a(start)
                            : layout.a((startHandle ^ crossed ? index > end : index >= start) ? end : start);
                }
        }
    }
}
