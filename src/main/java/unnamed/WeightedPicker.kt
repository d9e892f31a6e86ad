/*
 * Walks the linked entries of initialState from head in link order and yields each element into a
 * sequence. Before each yield it stores that element's slot in input.index.
 */
package unnamed

class WeightedPicker(
    val initialState: SetIterator,
    val input: WrappingIterator,
) {
    suspend operator fun SequenceScope<Any?>.invoke() {
        val links = initialState.entries.links
        var indexIterator = initialState.entries.head
        // Int.MAX_VALUE in a link marks the end of the chain.
        while (indexIterator != Int.MAX_VALUE) {
            // The index of the next entry is packed into bits 31..61 of the link word.
            val nextIndex = (links[indexIterator] shr 31 and 0x7FFFFFFFL).toInt()
            // Set before yield, so the index is current while the consumer handles the element.
            input.index = indexIterator
            yield(initialState.entries.elements[indexIterator])
            indexIterator = nextIndex
        }
    }
}
