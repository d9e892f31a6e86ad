/*
 * The UI state of the emoji-set screen that EmojiSetHolder keeps (its uiState): the owner's sets
 * once EmojiSetPublisher.loadEmojiSets loaded them, the address of the set being added or restored
 * (NoteActionRouter 3 starts one only while none is pending), whether a load runs, and the error
 * of the last load.
 */
package unnamed

data class ValueUpdater(
    /** The loaded sets, null before the first load ends. */
    @JvmField val loaded: LoadedState? = null,
    /** The address of the set whose edit is being published, null when none. */
    @JvmField val pending: String? = null,
    /** True while a load runs. */
    @JvmField val loading: Boolean = false,
    /** The message of the last failed load, null when it succeeded. */
    @JvmField val error: String? = null,
)
