package unnamed

/** Where EmojiSetFetcher looks for emoji sets: from the followed authors, or everyone's of the last thirty days. */
enum class EmojiFetchMode { FOLLOWING, GLOBAL }
