/*
 * The signal that ends VaultSupport.dispatchMessage's restartable run (the anchored-drag
 * restartable pattern): a run whose block finished cancels its scope with it, and a new input
 * cancels the run before with it; dispatchMessage catches it, so the call ends quietly.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class DispatchFailure : CancellationException("The dispatch finished or was replaced")
