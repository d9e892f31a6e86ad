/*
 * A pending item and the two actions that NostrActionJob's kind 5 sends for it to a PreloadCoordinator: a
 * dismissal, or (when the job is made with its flag set) a clear of the item as completed.
 */
package unnamed

// An item waiting on the user; the actions carry it as it was.
interface PendingItem

sealed interface PendingAction

class ClearPrimaryShortcutsCompleted(val item: PendingItem) : PendingAction

class DismissedState(val item: PendingItem) : PendingAction
