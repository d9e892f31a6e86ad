/*
 * InputMode: the path a user picks on the onboarding welcome screen, held in
 * OnboardingViewModel.modeState: none picked yet, browsing by an npub without signing in, bringing
 * a Nostr key, new to Nostr, or importing a vault. getSteps picks the step list by ordinal (NONE
 * and BROWSE the default steps, USE_NOSTR the Nostr steps, NEW_TO_NOSTR the profile steps,
 * VAULT_IMPORT the vault import steps), so the order matters. (unnamed/InputMode.java is a copy of
 * compose-foundation's MutatePriority under the same name; it stays out of the build, hence this
 * file's name.)
 */
package unnamed

enum class InputMode {
    NONE,
    BROWSE,
    USE_NOSTR,
    NEW_TO_NOSTR,
    VAULT_IMPORT,
}
