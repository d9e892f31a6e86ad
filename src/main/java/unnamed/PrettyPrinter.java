/*
 * TextWriter that writes JSON across lines. indentLevel counts open nesting, and each new item
 * starts on a fresh line indented by the configured indent string repeated indentLevel times.
 * onNewline raises the level and marks the next item as first, and outdent lowers it.
 */
package unnamed;

public final class PrettyPrinter extends TextWriter {
    public final JsonFormat format;
    public int indentLevel;

    @Override // unnamed.TextWriter
    public final void outdent() {
        this.indentLevel--;
    }

    public PrettyPrinter(OutputSink sink, JsonFormat format) {
        super(sink);
        this.format = format;
    }

    @Override // unnamed.TextWriter
    public final void writeSpace() {
        writeChar(' ');
    }

    @Override // unnamed.TextWriter
    public final void flush() {
        // The first item after onNewline writes no line break; every later item goes through
        // writeIndent.
        if (writingFirst) {
            writingFirst = false;
        } else {
            writeIndent();
        }
    }

    @Override // unnamed.TextWriter
    public final void writeIndent() {
        writingFirst = false;
        OutputSink out = (OutputSink) this.sink;
        // With a two-space indent string and indentLevel 2, this writes a newline followed by four
        // spaces; a level of zero or below writes only the newline.
        out.writeText("\n");
        int level = this.indentLevel;
        for (int i = 0; i < level; i++) {
            out.writeText(this.format.configuration.prettyPrintIndent);
        }
    }

    @Override // unnamed.TextWriter
    public final void onNewline() {
        writingFirst = true;
        this.indentLevel++;
    }
}
