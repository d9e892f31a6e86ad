/*
 * Where the onboarding's relay choice step points the account (OnboardingViewModel.relayOption;
 * choosing another one clears the step's relay and server state, CallableDispatcher kind 10): a
 * relay by its address, or a server reached with a user and password.
 */
package unnamed

enum class RelayOption {
    RELAY,
    SERVER,
}
