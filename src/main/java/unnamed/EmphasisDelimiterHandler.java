/*
 * Handles runs of one delimiter character during inline markdown parsing. It decides how many
 * delimiter characters an opener and closer pair consumes, then wraps the nodes between them in an
 * emphasis node.
 */
package unnamed;

public final class EmphasisDelimiterHandler implements InlineDelimiterHandler {
    public final char delimiterChar;

    public EmphasisDelimiterHandler(char delimiterChar) {
        this.delimiterChar = delimiterChar;
    }

    @Override
    public int moveSegment(DelimiterRunInfo opener, DelimiterRunInfo closer) {
        // Returns 0 when either run can both open and close, the combined original lengths are a
        // multiple of 3, and the closer's length alone is not. Otherwise it returns 1 if either
        // run has fewer than 2 characters, else 2. Example: an opener of 2 that can also close
        // plus a closer of 1 sum to 3, giving 0.
        return (opener.canClose || closer.canOpen) && closer.originalLength % 3 != 0 && (opener.originalLength + closer.originalLength) % 3 == 0 ? 0 : (opener.length < 2 || closer.length < 2 ? 1 : 2);
    }

    @Override
    public void emph(MarkdownText opener, MarkdownText closer, int strong) {
        MarkdownNode wrapper;
        String.valueOf(this.delimiterChar);
        // A count of 1 builds VisitorNode3; any other count builds VisitorNode.
        if (strong == 1) {
            wrapper = new VisitorNode3();
        } else {
            wrapper = new VisitorNode();
        }

        // Moves every node between opener and closer into the wrapper node
        MarkdownNode next;
        for (MarkdownNode node = (MarkdownNode) opener.next; node != null && node != closer; node = next) {
            // next is read before appendChild because moving the node relinks its next pointer.
            next = (MarkdownNode) node.next;
            wrapper.appendChild(node);
        }

        // The filled wrapper is inserted right after the opener, so it sits between opener and
        // closer.
        opener.insertAfter(wrapper);
    }

    @Override
    public char segmentCount() {
        return this.delimiterChar;
    }

    @Override
    public char compareSegments() {
        return this.delimiterChar;
    }

    @Override
    public int leadingChar() {
        return 1;
    }
}
