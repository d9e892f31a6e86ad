/*
 * Base for block parsers. Subclasses must supply getBlock. visitChild, addText and finish are
 * empty hooks a subclass can override. The kind checks use instanceof against BlockQuoteParser and
 * ParagraphParser. tryBlockQuote decides where the content after a '>' marker begins.
 */
package unnamed;

public abstract class BlockParser {
    public abstract Block getBlock();

    public void visitChild(SourceLine line) {
    }

    public void addText(CharSequence text) {
    }

    public void finish() {
    }

    /**
     * Only a BlockQuoteParser accepts any child block here; other parsers must override to accept
     * one.
     */
    public boolean acceptsChild(Block block) {
        if (this instanceof BlockQuoteParser) {
            return true;
        }
        return false;
    }

    public boolean isQuote() {
        if (this instanceof BlockQuoteParser) {
            return true;
        }
        return false;
    }

    public boolean isParagraph() {
        if (this instanceof ParagraphParser) {
            return true;
        }
        return false;
    }

    // Starts a quote at a '>' marker; one following space or tab is consumed with it.
    public TextRange tryBlockQuote(BlockStartState state) {
        int index = state.nextNonSpace;
        CharSequence line = state.line;
        if (state.indent >= 4 || index >= line.length() || line.charAt(index) != '>') {
            return null;
        }

        int base = state.column + state.indent;
        // Example: column 0, indent 2, line "  > a" gives base 2, offset 3 past the marker, then 4
        // because a space follows it.
        int offset = base + 1;
        index++;
        if (index < line.length()) {
            char next = line.charAt(index);
            if (next == '\t' || next == ' ') {
                offset = base + 2;
            }
        }
        return new TextRange(-1, offset, false);
    }
}
