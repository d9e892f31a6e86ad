/*
 * Groups a text sink, an inline content callback and a placeholder list.
 */
package unnamed;

import android.widget.TextView;

import java.util.List;

public final class TextContent {
    public final List placeholders;
    public final EventSink text;
    public final DatabaseCallback inlineContent;

    /**
     * The list comes last in the argument order, although it is declared first among the fields.
     */
    public TextContent(EventSink eventSink, DatabaseCallback databaseCallback, List list) {
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        this.text = eventSink;
        this.inlineContent = databaseCallback;
        this.placeholders = list;
    }
}
