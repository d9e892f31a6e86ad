/*
 * The outcomes of publishing a highlight (HighlightPublisher.publishHighlight): each is returned
 * as a value rather than thrown, and the share screen tells the user which one it was.
 */
package unnamed

/** What a highlight publish came to. */
sealed interface HighlightPublishOutcome

/** The highlighted passage was blank, so nothing was built. */
object EmptyHighlight : HighlightPublishOutcome

/** The share was made for another account than the one now active; nothing was published. */
object AccountChanged : HighlightPublishOutcome

/** The event could not be signed or published. */
object PublishFailed : HighlightPublishOutcome

/** The highlight was signed, stored and published. */
object Published : HighlightPublishOutcome
