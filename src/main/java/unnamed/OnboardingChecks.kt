/*
 * The check the onboarding's key step runs before it starts signing in (DeferredAction case 7):
 * what NostrIdentifierParser made of the input must be something VaultCoroutine.connectSigner can
 * sign in with. A bare hex key gets the hint to paste its npub or nsec form, empty or unreadable
 * input the generic prompt (the texts the add-account dialog shows for the same inputs); anything
 * else passes (null).
 */
package unnamed

object OnboardingChecks {
    @JvmStatic
    fun validationError(viewModel: OnboardingViewModel, identifier: SharedDefaults): String? = when (identifier) {
        is HexKeyIdentifier -> "Paste the npub or nsec version of this key."
        is EmptyIdentifier, is InvalidIdentifier -> "Enter an npub, nsec or ncryptsec."
        else -> null
    }
}
