/*
 * An unsigned event's content and tags, with its created_at time (null: the time it is signed).
 * No file held it; written from its one caller, StatusUpdateTask, whose template
 * EventPublisher.signAndPublish signs.
 */
package unnamed

class EventTemplate(
    @JvmField val content: String,
    @JvmField val tags: List<List<String>>,
    @JvmField val createdAt: Long?,
)
