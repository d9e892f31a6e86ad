/*
 * Keeps a bounded, newest-first chain of text values: head is the latest entry, each node's first
 * links to the older one, and its second holds the value. Appending a value with unchanged text
 * only replaces the head's value, while new text pushes a node and clears tail.
 */
package unnamed;

public final class EditHistory {
    public TaggedPair head;
    public TaggedPair tail;
    public int totalLength;
    public Long timestamp;
    public boolean dirty;

    public final void append(TextValue value) {
        this.dirty = false;
        TaggedPair current = this.head;
        if (Equality.areEqual(value, current != null ? (TextValue) current.second : null)) {
            return;
        }

        String text = value.text.content;
        TaggedPair previous = this.head;
        TextValue previousValue;
        String previousText;
        if (previous != null && (previousValue = (TextValue) previous.second) != null) {
            previousText = previousValue.text.content;
        } else {
            previousText = null;
        }

        TaggedPair latest = this.head;
        if (Equality.areEqual(text, previousText)) {
            // Same text as the newest entry: replace it in place
            if (latest != null) {
                latest.second = value;
            }
        } else {
            this.head = new TaggedPair(latest, value, (byte) 27);

            this.tail = null;
            this.totalLength += value.text.content.length();
            // Past 100000 characters the oldest entry is dropped, only one per append, and the
            // newest entry is never removed.
            if (this.totalLength > 100000) {
                // With the chain A to B to C, the walk stops at B, whose link is cut so that C is
                // dropped.
                TaggedPair node = this.head;
                if ((node != null ? (TaggedPair) node.first : null) != null) {
                    // Walk to the second-to-last entry and drop the oldest one
                    while (node != null && node.first != null && ((TaggedPair) node.first).first != null) {
                        node = (TaggedPair) node.first;
                    }

                    if (node != null) {
                        node.first = null;
                    }
                }
            }
        }
    }
}
