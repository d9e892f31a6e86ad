package unnamed

/**
 * How a note stands in the account's kind-10003 bookmark list, from
 * [PrivateListRepository.classifyEvent]: not bookmarked (ADD offers to add it), bookmarked in the
 * public tags (REMOVE), or bookmarked in the encrypted private part (PRIVATELY).
 */
enum class BookmarkState {
    ADD,
    REMOVE,
    PRIVATELY,
}
