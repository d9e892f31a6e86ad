/* How far a Blossom media delete reaches: the mirrors only, or every server, the original too. */
package unnamed

enum class DeleteMode { MIRRORS, EVERYWHERE }
