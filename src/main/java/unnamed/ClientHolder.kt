/*
 * The share portal's action services, ComponentFactory kind 85: the highlight publisher, the
 * article drafts (timeline), the recipe extractor, the calendar event reader (ContactRepository),
 * the account switcher and the status service. Written from the kind's constructor and what the
 * code reads of it: statusService (StatusUpdateTask) and timeline (the code's article draft save).
 * A reading: statusService is the sixth source, the IdentifierExtractor, whose extractIdentifier
 * finds the share's link and whose source's client publishes.
 */
package unnamed

class ClientHolder(
    @JvmField val highlightPublisher: HighlightPublisher,
    @JvmField val timeline: TimelineRepository,
    @JvmField val recipeExtractor: RecipeExtractor,
    @JvmField val contactRepository: ContactRepository,
    @JvmField val accountSwitcher: AccountSwitcher2,
    @JvmField val statusService: IdentifierExtractor,
)
