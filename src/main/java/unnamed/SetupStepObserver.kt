/*
 * Follows the onboarding tour: SuspendTask2's kind 12 takes each current tour step and, on the
 * step into FILL_YOUR_VAULT, navigates on. [atVaultStep] remembers whether the last step seen was
 * that one, so repeated emissions of it navigate once, and a later return navigates again.
 */
package unnamed

interface SetupStepObserver {
    var atVaultStep: Boolean
}
