/*
 * FeedRepository's note loader. No file held it; FeedRepository creates one (noteLoader) and no
 * file calls anything of it yet, so it has no members: they come in with the callers that use them.
 */
package unnamed

class NoteLoader
