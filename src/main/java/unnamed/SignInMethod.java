/*
 * How a new Nostr user's key comes to be (OnboardingViewModel.setGenerationMode): generated on the
 * device, taken from an existing account, or entered as an nsec.
 */
package unnamed;

public enum SignInMethod {
    GENERATE,
    ACCOUNT,
    NSEC
}
