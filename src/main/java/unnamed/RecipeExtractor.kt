/*
 * The share portal's recipe extractor, ComponentFactory kind 89 (from the graph's
 * ComposerDraftStore, SessionStore and EventPublisher); ClientHolder keeps it. No file held it;
 * written from the kind's constructor. Its extractRecipe shows only in its frame
 * (ResumeContinuation6), which no file shows the body of.
 */
package unnamed

class RecipeExtractor(
    @JvmField val drafts: ComposerDraftStore,
    @JvmField val client: SessionStore,
    @JvmField val publisher: EventPublisher,
)
