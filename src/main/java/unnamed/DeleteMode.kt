/* How far a Blossom blob is deleted: from the mirrors only, or everywhere. */
package unnamed

enum class DeleteMode { MIRRORS, EVERYWHERE }
