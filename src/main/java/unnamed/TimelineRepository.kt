/*
 * The share portal's article drafts, ComponentFactory kind 87 (from the graph's ComposerDraftStore
 * and EventPublisher); ClientHolder keeps it as its timeline. No file held it; written from the
 * kind's constructor, with the names the code's article draft save reads: drafts (where the draft
 * is saved) and accounts (whose config names the active account).
 */
package unnamed

class TimelineRepository(
    @JvmField val drafts: ComposerDraftStore,
    @JvmField val accounts: EventPublisher,
)
