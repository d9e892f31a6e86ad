/*
 * An Instruction whose rendering adds an ActivityIntentRef, built from the style with byte 11, at
 * the canvas's current position and then flushes the canvas.
 */
package unnamed;

public final class ContentBlock extends Instruction {
    /**
     * Shared instance built with visibleLines 0, maxLines 0 and overflow 3.
     */
    public static final ContentBlock DEFAULT = new ContentBlock(0, 0, 3);

    @Override
    public final void renderBlock(LayoutContext layoutContext, LayoutScope layoutScope, Canvas2 canvas, StyleInfo style, Measure measure) {
        canvas.add(canvas.current, new ActivityIntentRef(style, (byte) 11));
        canvas.flush();
    }

    public ContentBlock(int visibleLines, int maxLines, int overflow) {
        super(visibleLines, maxLines, overflow);
    }
}
