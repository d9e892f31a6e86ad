/*
 * Splits a CharSequence into lines lazily. It returns the text between line breaks, where "\n",
 * "\r" and the pair "\r\n" each end one line. hasNext finds the next break and caches the result,
 * and next hands out that line and moves past its delimiter. Calls must alternate in that order
 * for the cached end to stay valid, and the iterator is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, LineSourceMarker {
    /**
     * 0 means no line is cached yet, 1 means the next line's end is cached, and 2 means the text
     * is exhausted.
     */
    public byte state;
    public int position;
    public final CharSequence text;
    /**
     * Length of the break after the cached line: 1, 2 for "\r\n", or -1 when the line ran to the
     * end of the text. A -1 makes the following hasNext return false.
     */
    public int delimiterLength;
    public int lineEnd;

    public LineIterator(CharSequence charSequence) {
        charSequence.getClass();
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        byte currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        // Stays 2 only when the break found is a "\r" directly followed by "\n"; a lone "\r" or a
        // "\n" resets it to 1.
        int nextDelimiterLength = 2;
        if (this.delimiterLength < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int index = this.position;
        int length = charSequence.length();
        // Find the next line break; a "\r\n" pair counts as one two-character delimiter.
        while (true) {
            if (index >= length) {
                nextDelimiterLength = -1;
                break;
            }
            char ch = charSequence.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int following;
            if (ch != '\r' || (following = index + 1) >= charSequence.length() || charSequence.charAt(following) != '\n') {
                nextDelimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = (byte) 1;
        this.delimiterLength = nextDelimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = (byte) 0;
            int end = this.lineEnd;
            int start = this.position;
            // Skips the delimiter so the next scan starts on the following line. For example, with
            // "a\r\nb" the first line ends at 1 with delimiter 2, so position becomes 3. The text
            // past a trailing break yields one last empty line, so "" and "a\n" each end with "".
            this.position = this.delimiterLength + end;
            return this.text.subSequence(start, end).toString();
        }
        EmptyCollectionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
