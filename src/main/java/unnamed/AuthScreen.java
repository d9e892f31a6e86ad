/*
 * The onboarding steps that OnboardingViewModel lists for each path (the vault path, the new Nostr
 * user's path and the path of a user who brings a Nostr key) and walks with nextStep; COMPLETE ends
 * every path. REFERRER goes in after PROFILE on the new Nostr user's path.
 */
package unnamed;

public enum AuthScreen {
    WELCOME,
    RELAY_CHOICE,
    ACCOUNT,
    RELAYS,
    IMPORT_NOTES,
    MIRROR_MEDIA,
    WALLET,
    COMPLETE,
    NOSTR_INTRO,
    KEY_PASSWORD,
    PROFILE,
    REFERRER,
    STARTER_RELAYS,
    USE_NOSTR_KEY,
    NEW_TO_VAULT,
    RELAY_CHECK,
    IMPORT_TOUR
}
