/*
 * Immutable pair of a BitmapPainter state and a long cursor, both set once in the constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.BitmapPainter;

public final class TextRangeState {
    public final long cursor;
    public final BitmapPainter state;

    public TextRangeState(BitmapPainter state, long cursor) {
        this.state = state;
        this.cursor = cursor;
    }
}
