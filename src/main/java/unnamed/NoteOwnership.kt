/*
 * Whose note a row of the vault's note lists shows (NoteFeedItem, NoteFeedLambda variant 2): the
 * active account's own (MINE), a whitelisted author's (WHITELISTED), or one that only tags the
 * account (TAGGED). The rows pick it in that order and hand it to FeedNoteRenderer4. No file held
 * it; written from those callers (NoteFeedLambda's TagKind is the same choice, pointed here).
 */
package unnamed

enum class NoteOwnership { MINE, WHITELISTED, TAGGED }
