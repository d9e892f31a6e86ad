/*
 * Builds a trie keyed by Unicode code points, where each node maps code points to child nodes in a
 * SparseArray and may hold the sequence ending there.
 */
package unnamed;

import android.util.SparseArray;

public final class PrefixTrie {
    public CodepointSequence pending;
    public final SparseArray children;

    public PrefixTrie(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /**
     * Walks code points i through i2 inclusive, creating missing nodes; e.g. insert(s, 0, 2) makes
     * a three-node path and stores s in the last node's pending, replacing any earlier one.
     */
    public final void insert(CodepointSequence sequence, int i, int i2) {
        SparseArray sparseArray = this.children;
        PrefixTrie prefixTrie = (PrefixTrie) sparseArray.get(sequence.codepointAt(i));
        if (prefixTrie == null) {
            prefixTrie = new PrefixTrie(1);
            sparseArray.put(sequence.codepointAt(i), prefixTrie);
        }
        if (i2 > i) {
            prefixTrie.insert(sequence, i + 1, i2);
        } else {
            prefixTrie.pending = sequence;
        }
    }
}
