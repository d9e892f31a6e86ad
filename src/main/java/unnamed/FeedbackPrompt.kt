/*
 * The feedback prompt's state: DispatchingTask 17 runs its optional dismiss callback.
 */
package unnamed

class FeedbackPrompt(
    @JvmField val onDismiss: (() -> Unit)?,
)
