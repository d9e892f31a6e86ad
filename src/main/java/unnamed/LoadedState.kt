package unnamed

import com.jaldafen.service.NostrEvent

/**
 * The owner's emoji sets as EmojiSetPublisher loaded them: the sets to show (each with the version
 * to display or restore), the owner's events by id, and whether either optional source answered.
 */
data class LoadedState(
    val owner: String,
    val sets: List<OldSet>,
    val eventsById: Map<String, NostrEvent>,
    val complete: Boolean,
)
