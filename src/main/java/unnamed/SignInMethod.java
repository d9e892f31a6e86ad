/*
 * How a new Nostr user's key comes to be (OnboardingViewModel.setGenerationMode): generated on the
 * device, taken from an existing account, or entered as an nsec; or signed for by a remote (NIP-46)
 * signer or the Amber app (the sign-in's NIP46 and AMBER, SignInLambda.runSignIn).
 */
package unnamed;

public enum SignInMethod {
    GENERATE,
    ACCOUNT,
    NSEC,
    NIP46,
    AMBER
}
