/*
 * Walks a PrefixTrie from its root while matching emoji, holding the current node, a state byte, a
 * mark node, the last variation selector and a length.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCursor {
    public final PrefixTrie source;
    public PrefixTrie cursor;
    public byte state;
    public PrefixTrie mark;
    public int variationSelector;
    public int length;

    public EmojiCursor(PrefixTrie trie) {
        this.source = trie;
        this.cursor = trie;
        this.state = (byte) 1;
    }

    /**
     * Returns to the root with state 1 and length 0; mark and variationSelector keep their values.
     */
    public final void reset() {
        this.state = (byte) 1;
        this.cursor = this.source;
        this.length = 0;
    }

    /**
     * A zero field offset skips the byte read, in which case only the selector can make this true.
     */
    public final boolean isEmojiSequence() {
        EmojiMetadata emoji = this.cursor.glyph.metadata();
        int offset = emoji.fieldOffset(6);
        // 65039 is U+FE0F, the emoji presentation selector.
        return (offset != 0 && ((ByteBuffer) emoji.buffer).get(offset + emoji.position) != 0) || this.variationSelector == 65039;
    }
}
